/*
 * Target platforms of a message, each mapped to the fixed number getNumber returns, with 0 for
 * unknown.
 */
package app.notification;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum OsType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    private final int number_;

    OsType(int value) {
        this.number_ = value;
    }

    @Override
    public int getNumber() {
        return number_;
    }
}
