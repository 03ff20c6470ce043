package com.google.protobuf;

/**
 * Stand-in for a protobuf-lite message builder (GeneratedMessageLite.Builder, not served) under its
 * release-build name: u is the message being built, i() makes it private to this builder before a
 * write (copy on write).
 */
public final class q_2 {
    public proto.RequestMetric u = new proto.RequestMetric();
    private boolean shared = true;

    public void i() {
        if (shared) {
            proto.RequestMetric copy = new proto.RequestMetric();
            copy.url = u.url;
            copy.method = u.method;
            copy.responseCode = u.responseCode;
            copy.contentType = u.contentType;
            copy.responsePayloadBytes = u.responsePayloadBytes;
            copy.requestStartMicros = u.requestStartMicros;
            copy.responseInitiatedMicros = u.responseInitiatedMicros;
            copy.responseCompletedMicros = u.responseCompletedMicros;
            u = copy;
            shared = false;
        }
    }
}
