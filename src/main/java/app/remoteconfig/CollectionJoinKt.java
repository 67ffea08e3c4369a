/*
 * Joins a list's elements into one string, with bit flags choosing the separator, the
 * bracket-and-newline prefix and postfix, and whether a transform is used. Without a transform,
 * each element is appended as text, as a char, or through toString. Any Throwable raised while
 * joining is rethrown unchanged through sneakyThrow, so checked exceptions escape without being
 * declared. Two small helpers each throw a NoSuchElementException or UnsupportedOperationException
 * carrying the given message.
 */
package app.remoteconfig;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public abstract class CollectionJoinKt {
    public static String joinToString(List list, String separator, Function1 transform, int flags) {
        Object appendElement;

        try {
            // Bit 1 forces ", " as the separator, bit 2 drops the prefix, bit 4 drops the postfix,
            // and bit 32 discards the transform; for example, flags 6 with separator "+" on ["a",
            // "b"] gives "a+b", while flags 0 gives "[\n\ta+b\n]".
            if ((flags & 1) != 0) {
                separator = ", ";
            }
            String prefix = (flags & 2) != 0 ? "" : "[\n\t";
            String postfix = (flags & 4) != 0 ? "" : "\n]";
            if ((flags & 32) != 0) {
                transform = null;
            }

            StringBuilder result = new StringBuilder();
            result.append((CharSequence) prefix);
            int count = 0;

            int index = 0;
            int limit = list.size();
            while (true) {
                if (index >= limit) {
                    break;
                }
                Object element = list.get(index);
                // A null element keeps this true, so it goes to append(CharSequence), which writes
                // the text "null".
                boolean isRepresentable = true;
                count++;
                // The separator goes before every element except the first, so one element gives
                // no separator and an empty list gives only prefix and postfix.
                if (count > 1) {
                    result.append((CharSequence) separator);
                }
                if (transform != null) {
                    result.append((CharSequence) transform.invoke(element));
                } else {
                    if (element != null) {
                        appendElement = element;
                        isRepresentable = appendElement instanceof CharSequence;
                    }
                    if (isRepresentable) {
                        result.append((CharSequence) element);
                    } else if (element instanceof Character) {
                        result.append(((Character) element).charValue());
                    } else {
                        appendElement = element;
                        result.append((CharSequence) appendElement.toString());
                    }
                }
                index++;
            }
            result.append((CharSequence) postfix);
            return result.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        //noinspection unchecked
        throw (T) thrown;
    }
}
