/*
 * Message with a name, version, byte payload, timestamp and attribute map, served through a
 * protobuf-lite style runtime. The static block creates DEFAULT_INSTANCE and registers it, and
 * parseFrom and dispatch both build on it. parseFrom derives a mutable message from the default,
 * merges the input through the schema registered for its class, seals it and checks
 * initialization. dispatch answers the runtime's numbered operations.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class RemoteConfigMessage5 extends GeneratedMessage2 {
    /**
     * Built lazily in dispatch; volatile makes the double-checked locking there publish a fully
     * built parser.
     */
    private static volatile Tag2 PARSER;
    private static final RemoteConfigMessage5 DEFAULT_INSTANCE;
    private int bitField0_;
    private long timestamp_;
    private MutableMapBase attributes_;
    private String name_;
    private ByteString payload_;
    private String version_;
    static {
        GeneratedMessage2.registerDefault(RemoteConfigMessage5.class, DEFAULT_INSTANCE =
            new RemoteConfigMessage5());
    }

    /**
     * Non-null defaults, so the getters on a fresh or default message return empty values, not
     * null.
     */
    public RemoteConfigMessage5() {
        this.attributes_ = MutableMapBase.empty;
        this.name_ = "";
        this.payload_ = ByteString.empty;
        this.version_ = "";
    }

    public static RemoteConfigMessage5 parseFrom(CodedInput input, ExtensionLookup extensions)
            throws zzaeh {
        GeneratedMessage2 message = RemoteConfigMessage5.DEFAULT_INSTANCE.newMutable();
        try {
            FieldSchema schema = SchemaRegistry.instance.schemaFor(message.getClass());
            // A reader already cached on the input is reused; otherwise one is wrapped around it.
            SampleRecord reader = input.cachedReader;
            schema.mergeFrom(message, reader == null ? new SampleRecord(input) : reader, extensions);
            schema.seal(message);
        }
        catch(zzaeh error) {
            // A zzaeh whose a flag is set is rethrown wrapped in a new zzaeh with the same
            // message; otherwise it is rethrown unchanged.
            if(error.a) {
                throw new zzaeh(error.getMessage(), error);
            }

            throw error;
        }
        catch(zzafy missing) {
            throw missing.a();
        }
        catch(IOException e) {
            // IO and runtime failures whose cause is a zzaeh are unwrapped so callers see that
            // exception; other IO failures become a zzaeh.
            if(e.getCause() instanceof zzaeh) {
                throw (zzaeh)e.getCause();
            }

            throw new zzaeh(e.getMessage(), e);
        }
        catch(RuntimeException e) {
            if(e.getCause() instanceof zzaeh) {
                throw (zzaeh)e.getCause();
            }

            throw e;
        }

        // Runs only after a successful merge and seal, so the message returned has passed this
        // check.
        GeneratedMessage2.ensureInitialized(message);
        return (RemoteConfigMessage5)message;
    }

    public static RemoteConfigMessage5 getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int operation) {
        // operation 1 returns byte 1; 3 returns message info, 4 a fresh instance, 5 a builder, 6
        // the default and 7 the shared parser. Any other code, including 2, reaches throw null,
        // which raises NullPointerException.
        int index = operation - 1;
        if(index != 0) {
            switch(index) {
            case 2: {
                return new RawMessageInfo(RemoteConfigMessage5.DEFAULT_INSTANCE, "", 
                        new Object[]{"", "", "", "", "", "", SchemaHolder.schema});
            }
            case 3: {
                return new RemoteConfigMessage5();
            }
            case 4: {
                return new ProtoConfigBuilder(RemoteConfigMessage5.DEFAULT_INSTANCE);
            }
            case 5: {
                return RemoteConfigMessage5.DEFAULT_INSTANCE;
            }
            case 6: {
                Tag2 protoParser = RemoteConfigMessage5.PARSER;
                if(protoParser == null) {
                    synchronized(RemoteConfigMessage5.class) {
                        protoParser = RemoteConfigMessage5.PARSER;
                        if(protoParser == null) {
                            protoParser = new ProtoParser(RemoteConfigMessage5.DEFAULT_INSTANCE);
                            RemoteConfigMessage5.PARSER = protoParser;
                        }
                    }
                }

                return protoParser;
            }
            default: {
                throw null;
            }
            }
        }

        return (byte)1;
    }

    public final String getName(){
        return this.name_;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final String getVersion() {
        return this.version_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final int getAttributeCount() {
        return this.attributes_.size();
    }

    /**
     * The map returned is a read-only view over attributes_, not a copy.
     */
    public final Map getAttributes() {
        return Collections.unmodifiableMap(this.attributes_);
    }
}
