/*
 * Key factory whose behaviour is fixed by kind at construction. The no-argument constructor yields
 * kind 0, and the constructor taking a CmacKeyManager yields kind 1. Each kind parses a serialized
 * key format with an empty extension registry and validates it. It then creates a key that holds
 * fresh random bytes of the format's key size together with the format's params.
 */
package app.remoteconfig;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * Parses, validates and creates keys from key formats: AES-CMAC keys (kind 0) and a second MAC key
 * type with parameters (kind 1).
 */
public final class MacKeyFactory extends BaseKeyFactory {
    public final int kind;

    public MacKeyFactory() {
        super();
        kind = 0;
    }

    @Override
    public final LiteMessage parseKeyFormat(ProtoByteString bytes) throws InvalidProtocolBufferException {
        switch (kind) {
            case 0:
                return CmacKeyFormat.parseFrom(bytes, RegistryProvider.getEmptyRegistry());
            default:
                return MacKeyFormat.parseFrom(bytes, RegistryProvider.getEmptyRegistry());
        }
    }

    @Override
    public final void validateKeyFormat(LiteMessage format) throws GeneralSecurityException {
        switch (kind) {
            case 0: {
                // Kind 0 checks params first, then requires a key size of exactly 32; any other
                // size, such as 16, is reported through SecurityErrors.fail.
                CmacKeyFormat keyFormat = (CmacKeyFormat) format;
                CmacKeyManager.validateParams(keyFormat.getParams());
                if (keyFormat.getKeySize() != 32) {
                    SecurityErrors.fail("AesCmacKey size wrong, must be 32 bytes");
                }
                return;
            }
            default: {
                MacKeyFormat keyFormat = (MacKeyFormat) format;
                // Kind 1 checks size before params: 16 bytes or more moves on to param validation,
                // while 15 fails before the params are examined.
                if (keyFormat.getKeySize() >= 16) {
                    CmacKeyManager.validateMacParams(keyFormat.getParams());
                } else {
                    SecurityErrors.fail("key too short");
                }
                return;
            }
        }
    }

    @Override
    public final Object createKey(LiteMessage format) {
        switch (kind) {
            case 0: {
                CmacKeyFormat keyFormat = (CmacKeyFormat) format;
                // Each setter is preceded by copyOnWrite so the builder mutates its own instance
                // rather than a shared one.
                MessageBuilder builder = CmacKey.newBuilder();
                builder.copyOnWrite();
                ((CmacKey) builder.instance).setDefaultVersion();
                int keySize = keyFormat.getKeySize();
                RandomThreadLocal randomHolder = SecureRandomSource.LOCAL_RANDOM;
                // Key bytes come from a per-thread SecureRandom. The 32-byte rule is enforced only
                // in validateKeyFormat, not here.
                byte[] keyBytes = new byte[keySize];
                ((SecureRandom) SecureRandomSource.LOCAL_RANDOM.get()).nextBytes(keyBytes);
                // The whole array is copied into the byte string, so the key value has exactly
                // keySize bytes.
                ArrayByteString keyValue = ProtoByteString.copyFrom(keyBytes, 0, keySize);
                builder.copyOnWrite();
                ((CmacKey) builder.instance).setKeyValue(keyValue);
                CmacParams params = keyFormat.getParams();
                builder.copyOnWrite();
                ((CmacKey) builder.instance).setParams(params);
                return (CmacKey) builder.build();
            }
            default: {
                MacKeyFormat keyFormat = (MacKeyFormat) format;
                MessageBuilder builder = MacKey.newBuilder();
                builder.copyOnWrite();
                ((MacKey) builder.instance).setDefaultVersion();
                MacParams params = keyFormat.getParams();
                builder.copyOnWrite();
                ((MacKey) builder.instance).setParams(params);
                int keySize = keyFormat.getKeySize();
                RandomThreadLocal randomHolder = SecureRandomSource.LOCAL_RANDOM;
                byte[] keyBytes = new byte[keySize];
                ((SecureRandom) SecureRandomSource.LOCAL_RANDOM.get()).nextBytes(keyBytes);
                ArrayByteString keyValue = ProtoByteString.copyFrom(keyBytes, 0, keySize);
                builder.copyOnWrite();
                ((MacKey) builder.instance).setKeyValue(keyValue);
                return (MacKey) builder.build();
            }
        }
    }

    /**
     * Selects kind 1; this form is the only way to build a factory for the second key type.
     */
    public MacKeyFactory(CmacKeyManager manager) {
        super();
        kind = 1;
    }
}
