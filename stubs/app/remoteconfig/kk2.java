package app.remoteconfig;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Stand-in for protobuf's two plain message info factories (package-private in Tink's shaded
 * protobuf; invented name): kind 0 ({@link #b}) describes generated lite messages, kind 1 nothing.
 */
public final class kk2 implements MessageInfoProvider {
    public static final kk2 b = new kk2(0);
    private final int kind;

    public kk2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return kind == 0 && GeneratedMessageLite.class.isAssignableFrom(messageType);
    }
}
