// Library pieces of LambdaDispatcher (R8 merged these one-argument lambdas of library classes into it;
// the real libraries run them themselves), not built (see stubs/README): case 7 is firebase-sessions'
// session configs DataStore corruption handler (a later firebase-sessions than the served 1.0.2; tag
// FirebaseSessions), case 25 kotlinx-serialization-json's JsonElementSerializer descriptor builder
// (JsonElementSerializer$descriptor$1: the sealed JsonElement's five elements), case 26 its
// JsonObject.toString entry lambda (quoted key, ':', value). Those kinds fall to the default branch.
// Case 6 is datastore-core's FileStorage$1 (the default coordinator producer; createSingleProcessCoordinator inlined:
// CanonicalPath is SingleProcessCoordinator); javap.
import java.io.File;
import android.util.Log;
import androidx.datastore.core.CorruptionException;
                case 7:
                    CorruptionException corruption = (CorruptionException)arg;
                    corruption.getClass();
                    // A corrupt session-config DataStore is logged and replaced by empty defaults
                    // instead of failing.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", (Throwable)corruption);
                    return SessionConfigDefaults.EMPTY;
                case 25:
                    DescriptorBuilder builder = (DescriptorBuilder)arg;
                    builder.getClass();
                    DescriptorLambda elementLambda = new DescriptorLambda(15);
                    LazyDescriptor descriptor = new LazyDescriptor(elementLambda);
                    // Elements are added in this fixed order: JsonPrimitive, JsonNull,
                    // JsonLiteral, JsonObject, JsonArray. Each element's descriptor is built from
                    // its own index.
                    DescriptorBuilder.addElement(builder, "JsonPrimitive", descriptor);
                    elementLambda = new DescriptorLambda(16);
                    descriptor = new LazyDescriptor(elementLambda);
                    DescriptorBuilder.addElement(builder, "JsonNull", descriptor);
                    elementLambda = new DescriptorLambda(17);
                    descriptor = new LazyDescriptor(elementLambda);
                    DescriptorBuilder.addElement(builder, "JsonLiteral", descriptor);
                    elementLambda = new DescriptorLambda(18);
                    descriptor = new LazyDescriptor(elementLambda);
                    DescriptorBuilder.addElement(builder, "JsonObject", descriptor);
                    elementLambda = new DescriptorLambda(19);
                    descriptor = new LazyDescriptor(elementLambda);
                    DescriptorBuilder.addElement(builder, "JsonArray", descriptor);
                    return Unit.INSTANCE;
                case 26:
                    Map.Entry jsonEntry = (Map.Entry)arg;
                    jsonEntry.getClass();
                    String jsonKey = (String)jsonEntry.getKey();
                    JsonValue jsonValue = (JsonValue)jsonEntry.getValue();
                    StringBuilder text26 = new StringBuilder();
                    JsonQuoting.appendQuoted(text26, jsonKey);
                    // Gives the key written through appendQuoted, then ':', then the value's
                    // toString.
                    return text26.append(':').append(jsonValue).toString();
                case 6:
                    File file = (File)arg;
                    file.getClass();
                    // getCanonicalFile resolves "." and ".." segments and symbolic links. Its
                    // IOException reaches the caller unchecked through sneakyThrow.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new CanonicalPath(absolutePath);

// Compose runtime 1.13's GlobalSnapshot init lambda (_init_$lambda$0: under the snapshot lock, each of
// SnapshotKt.globalWriteObservers is invoked with the written state; javap), case 16:
                case 16:
                    // Observers run in list order while the lock is held. The count is read once
                    // before the loop.
                    synchronized(GlobalObservers.lock) {
                        List observers = GlobalObservers.observers;
                        int observerCount = observers.size();

                        for(int index = 0; index < observerCount; ++index) {
                            ((ValueMapper) observers.get(index)).invoke(arg);
                        }
                    }

                    return Unit.INSTANCE;

// firebase-common's HeartBeatInfoStorage.postHeartBeatCleanUp edit lambda on its DataStore (a later firebase-common
// than the served 21.0.0, whose postHeartBeatCleanUp does the same on SharedPreferences: each user agent's date set
// is cut to today's date or removed, then the fire-count key holds how many were kept; javap), case 18:
                case 18:
                    StateBundle store = (StateBundle)arg;
                    NamedKey fallback = TaskHost.dayCountKey;
                    Map current = store.asMap();
                    long count = 0L;
                    // Keeps each Set-valued entry only if it holds today's day key, and cuts it
                    // down to a one-element set of that key. Other Set entries are removed;
                    // entries with other value types are left alone.
                    for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                        if (!(entry.getValue() instanceof Set)) continue;
                        NamedKey key = (NamedKey) entry.getKey();
                        Set value = (Set) entry.getValue();
                        String requiredMarker = TaskHost.dayKey(System.currentTimeMillis());
                        if (!value.contains(requiredMarker)) {
                            store.checkMutable();
                            store.entries.remove(key);
                            continue;
                        }
                        HashSet replacement = new HashSet<>(1);
                        Object o = new Object[]{requiredMarker}[0];
                        Objects.requireNonNull(o);
                        if (!replacement.add(o)) {
                            Failures.throwIllegalArgument(o, "duplicate element: ");
                            return null;
                        }
                        store.set(key, Collections.unmodifiableSet(replacement));
                        count += 1L;
                    }
                    // The fallback key stores how many entries were kept, or is removed when none
                    // were. Example: two kept entries store 2.
                    if (count == 0L) {
                        store.checkMutable();
                        store.entries.remove(fallback);
                    } else {
                        store.set(fallback, count);
                    }
                    return null;
