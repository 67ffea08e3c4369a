package app.remoteconfig;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Stand-in for protobuf's two plain message info factories (package-private in Tink's shaded
 * protobuf): kind 0 ({@link #GENERATED}) describes generated lite messages, kind 1 nothing.
 */
public final class PlainMessageInfoFactory implements MessageInfoProvider {
    public static final PlainMessageInfoFactory GENERATED = new PlainMessageInfoFactory(0);
    private final int kind;

    public PlainMessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return kind == 0 && GeneratedMessageLite.class.isAssignableFrom(messageType);
    }
}
