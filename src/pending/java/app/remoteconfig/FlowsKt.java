/*
 * Static helpers over IteratorSource sequences: building one from a nullable seed or from an
 * iterator, mapping, joining to text and collecting to a list. joinToString and toList walk the
 * source's iterator to its end, and the builders check their argument before wrapping it.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public abstract class FlowsKt extends SequenceOps {
    public static IteratorSource flowOfNullable(Object seed, Function1 next) {
        // A null seed yields the shared empty source instead of building the generator.
        return seed == null ? EmptySource.INSTANCE : new FileTreeOptions(2, new DispatchTask(20, seed), next);
    }

    public static IteratorSource fromIterator(Iterator it) {
        // getClass() forces a NullPointerException for a null iterator before anything is wrapped.
        it.getClass();
        return new OnceOnlySource(new IterableAdapter(3, it));
    }

    public static String joinToString(IteratorSource iteratorSource, String separator) {
        try {
            iteratorSource.getClass();
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int count = 0;
            for (Iterator it = iteratorSource.iterator(); it.hasNext();) {
                Object element = it.next();
                // The separator goes before every element but the first, so three elements with
                // separator ", " produce two separators.
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) separator);
                }
                StringAppending.appendElement(builder, element, null);
            }
            ((Appendable) builder).append((CharSequence) "");
            return builder.toString();
        } catch (Throwable thrown) {
            // Any exception from iterating or appending is passed on unchanged, including checked
            // ones.
            throw rethrow(thrown);
        }
    }

    public static MappedSource mapFlow(IteratorSource iteratorSource, Function1 transform) {
        iteratorSource.getClass();
        return new MappedSource(iteratorSource, transform, 1);
    }

    public static List toList(IteratorSource iteratorSource) {
        Iterator it = iteratorSource.iterator();
        if (!it.hasNext()) {
            // Empty input returns the shared empty list, one element gets a single-element list,
            // and only two or more elements allocate an ArrayList.
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
