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
