/*
 * Recognizes the unsigned integer serializer descriptors: a descriptor qualifies only if it is
 * inline and is one of the four in ALLOWED.
 */
package app.remoteconfig;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class AllowedTypes {
    public static final Set ALLOWED = SetsKt.setOf(new SerialDescriptor[]{UIntSerializer.descriptor, UShortSerializer.descriptor, UByteSerializer.descriptor, ULongSerializer.descriptor});

    public static final boolean isAllowed(SerialDescriptor serialDescriptor) {
        // Throws NullPointerException on a null descriptor.
        serialDescriptor.getClass();
        return serialDescriptor.isInline() && ALLOWED.contains(serialDescriptor);
    }
}
