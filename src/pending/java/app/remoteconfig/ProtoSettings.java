/*
 * Protocol buffer message built on GeneratedMessage2, exposing a string label and an enabled flag
 * among its fields. parseFrom reads a stream into a fresh mutable copy of the default instance
 * through the schema registry, freezes it and checks initialization, mapping read failures to
 * zzaeh. The runtime reaches instance creation, builders, the default instance and the lazily
 * built parser through dynamicMethod.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoSettings extends GeneratedMessage2 {
    private static final ProtoSettings DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Tag2 PARSER;
    // Field names are read reflectively by the protobuf runtime.
    private int zzb;
    private boolean zzf;
    private int zzh;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;
    private String zze = "";
    private IntHashUtil zzg = ProtobufArrayList.EMPTY;

    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered once at class load so that the runtime can find the default instance for this
        // class.
        GeneratedMessage2.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }

    public static ProtoSettings parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws zzaeh {
        GeneratedMessage2 defaultInstance = ProtoSettings.DEFAULT_INSTANCE;
        // The stream is read through a 4096-byte buffer.
        CodedInput codedInput = CodedInput.newInstance(inputStream, 4096);
        GeneratedMessage2 message = defaultInstance.newMutableInstance();
        try {
            Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            CodedInputReader reader = codedInput.wrapper;
            if(reader == null) {
                reader = new CodedInputReader(codedInput);
            }
            schema.mergeFrom(message, reader, extensionRegistry);
            // The merged message is frozen before it leaves this method.
            schema.makeImmutable(message);
        }
        catch(zzaeh e) {
            if(e.a) {
                throw new zzaeh(e.getMessage(), e);
            }
            throw e;
        }
        catch(zzafy e) {
            throw e.a();
        }
        catch(IOException e) {
            // An IOException wrapping a zzaeh rethrows that cause. Any other IOException is
            // wrapped in a new zzaeh, so callers see one checked type.
            if(e.getCause() instanceof zzaeh) {
                throw (zzaeh)e.getCause();
            }
            throw new zzaeh(e.getMessage(), e);
        }
        catch(RuntimeException e) {
            // Runtime exceptions are unwrapped only when their cause is a zzaeh; all others
            // propagate unchanged.
            if(e.getCause() instanceof zzaeh) {
                throw (zzaeh)e.getCause();
            }
            throw e;
        }
        // This check runs after the try, so its failure is not remapped by the handlers above.
        GeneratedMessage2.checkInitialized(message);
        return (ProtoSettings)message;
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // Codes are shifted by one. Code 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser. Unlisted codes reach
        // throw null and raise NullPointerException.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", "", ProtoSyntax.VERIFIER, "", "", ""};
                return new RawMessageInfo(ProtoSettings.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoSettings();
            }
            case 4: {
                return new MessageBuilder(ProtoSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                Tag2 parser = ProtoSettings.PARSER;
                if(parser != null) {
                    return parser;
                }
                // Checked again under the class lock, so only one parser is created even when
                // several threads ask at once.
                synchronized(ProtoSettings.class) {
                    Tag2 lockedParser = ProtoSettings.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new ProtoParser(ProtoSettings.DEFAULT_INSTANCE);
                        ProtoSettings.PARSER = lockedParser;
                    }
                    return lockedParser;
                }
            }
        }
        throw null;
    }

    public final String getLabel() {
        return this.zze;
    }

    public final boolean isEnabled() {
        return this.zzf;
    }
}
