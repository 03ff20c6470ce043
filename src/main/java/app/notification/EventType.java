/*
 * Notification event kinds, each carrying the fixed number that getNumber reports for protobuf
 * encoding through ProtoEnum.
 */
package app.notification;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum EventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    private final int number_;

    EventType(int value) {
        this.number_ = value;
    }

    @Override
    public int getNumber() {
        return number_;
    }
}
