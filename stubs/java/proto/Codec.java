package proto;

/** Stand-in for Firebase's object encoder type (not served): a value encoder for one class. */
public interface Codec {
}
