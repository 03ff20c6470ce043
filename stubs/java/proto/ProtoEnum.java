package proto;

/** Stand-in: com.google.firebase.encoders.proto.ProtoEnum (Firebase encoders, not served): the wire number of an enum constant. */
public interface ProtoEnum {
    int getNumber();
}
