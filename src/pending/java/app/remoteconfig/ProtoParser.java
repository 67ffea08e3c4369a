/*
 * Parses a message from an InputStream. It creates a mutable instance from the template message,
 * merges fields through the schema registered for that class, and makes the result immutable. It
 * then requires the last tag read to be 0 and the message to be initialized. Failures surface as
 * zzaeh, except RuntimeExceptions that do not wrap one.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoParser implements Tag2 {
    public final GeneratedMessage2 message;

    static {
        ProtoExtensions extensions = ProtoExtensions.EMPTY;
        int internalValue = ProtoInternals.VALUE;
    }

    public ProtoParser(GeneratedMessage2 generatedMessage2) {
        this.message = generatedMessage2;
    }

    public final GeneratedMessage2 parseFrom(InputStream inputStream, ProtoExtensions extensions) throws zzaeh {
        ProtoInputReader reader = ProtoInputReader.newInstance(inputStream, 4096);
        GeneratedMessage2 generatedMessage2 = this.message;
        int marker = GeneratedMessage2.STATIC_MARKER;
        GeneratedMessage2 result = generatedMessage2.newMutable();
        try {
            ProtoSchema schema = SchemaRegistry.INSTANCE.schemaFor(result.getClass());
            ReaderAdapter adapter = reader.adapter;
            // Reuses the adapter already attached to the reader, and creates one only when none
            // exists.
            if (adapter == null) {
                adapter = new ReaderAdapter(reader);
            }
            schema.mergeFrom(result, adapter, extensions);
            schema.makeImmutable(result);
        } catch (zzaeh e) {
            // When the exception's flag a is set, it is rethrown wrapped in a new zzaeh.
            if (e.a) {
                throw new zzaeh(e.getMessage(), e);
            }
            throw e;
        } catch (zzafy e) {
            // An uninitialized-message error is converted through its a() method.
            throw e.a();
        } catch (IOException e) {
            // IO failures that wrap a zzaeh rethrow that cause; others are wrapped in a new zzaeh.
            if (e.getCause() instanceof zzaeh) {
                throw ((zzaeh) e.getCause());
            }
            throw new zzaeh(e.getMessage(), e);
        } catch (RuntimeException e) {
            // Runtime failures rethrow a wrapped zzaeh when present and otherwise propagate
            // unchanged.
            if (e.getCause() instanceof zzaeh) {
                throw ((zzaeh) e.getCause());
            }
            throw e;
        }
        reader.checkLastTagWas(0);
        // Required-field check runs after the stream check; a message that fails it throws via
        // zzafy.a().
        if (!GeneratedMessage2.isInitialized(result, true)) {
            zzafy zzafyVar = new zzafy();
            throw zzafyVar.a();
        }
        return result;
    }
}
