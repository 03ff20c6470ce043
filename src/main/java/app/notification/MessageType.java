/*
 * Kinds of notification message, each with the fixed number that getNumber returns for protobuf
 * encoding; UNKNOWN is 0.
 */
package app.notification;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    /**
     * DATA_MESSAGE = 1;
     */
    DATA_MESSAGE(1),
    /**
     * TOPIC = 2;
     */
    TOPIC(2),
    /**
     * DISPLAY_NOTIFICATION = 3;
     */
    DISPLAY_NOTIFICATION(3);

    private final int number_;

    MessageType(int value) {
        this.number_ = value;
    }

    @Override
    public int getNumber() {
        return number_;
    }
}
