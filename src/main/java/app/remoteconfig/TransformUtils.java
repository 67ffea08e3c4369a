/*
 * Joins list items with "+" behind a "transform=" prefix and returns null for an empty list, e.g.
 * [a, b] becomes "transform=a+b"; also exposes a compiled pattern whose group captures a leading
 * run of word characters.
 */
package app.remoteconfig;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.regex.Pattern;

public abstract class TransformUtils {
    public static final Pattern wordPattern = Pattern.compile("(\\w+).*");

    public static String buildTransform(ImmutableList items) {
        if (items.isEmpty()) {
            return null;
        }
        Joiner joiner = Joiner.on("+");
        Iterator listIterator = items.listIterator(0);
        StringBuilder sb = new StringBuilder();
        joiner.appendTo(sb, listIterator);
        return "transform=" + sb.toString();
    }
}
