package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name under which R8 merged outlined helpers: the data classes' toString
 * steps (string parts appended in the order the caller passes them), a linear blend, and the
 * layout nodes' key-hash setter and group ends of Compose. The key-hash members (hash, composer,
 * setter, composer) set the node's composite key hash when the node is new or the hash changed, as
 * Compose's inline {@code Layout} does; each boolean of the group ends closes a node (true) or a
 * replace group (false), in order.
 */
public final class StringBuilderUtils {
    /** The layout node's companion (its constructor and setters), read before a node is emitted. */
    public static final ComposeUiNode.Companion defaults = ComposeUiNode.Companion;

    private StringBuilderUtils() {
    }

    public static StringBuilder create(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return create(a, b, c, d, e);
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c, Object d, Object e) {
        return create(a, b, c, d, e);
    }

    public static StringBuilder begin(Object a, Object b, Object c, Object d, Object e) {
        return create(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return create(a, b, c, d, e);
    }

    public static StringBuilder concatParts(Object a, Object b, Object c, Object d, Object e) {
        return create(a, b, c, d, e);
    }

    public static StringBuilder m(Object a, Object b, Object c, Object d, Object e) {
        return create(a, b, c, d, e);
    }

    public static void append(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        append(sb, a, b, c, d);
    }

    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        append(sb, a, b, c, d);
    }

    public static String appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        append(sb, a, b, c, d);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendAll(sb, a, b, c, d);
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendAll(sb, a, b, c, d);
    }

    public static String k(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendAll(sb, a, b, c, d);
    }

    public static String appendAndToString(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendLast(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String buildLocalizedKey(Object a, Object b) {
        return concat(a, b);
    }

    public static String buildMessage(Object a, Object b) {
        return concat(a, b);
    }

    /** The two values, each after its label: join(3, 5, "index: ", ", size: ") is "index: 3, size: 5". */
    public static String join(Object a, Object b, String labelA, String labelB) {
        return labelA + a + labelB + b;
    }

    public static String indexMessage(int a, int b, String labelA, String labelB) {
        return join(a, b, labelA, labelB);
    }

    public static String concatTwoInts(int a, int b, String labelA, String labelB) {
        return join(a, b, labelA, labelB);
    }

    public static String formatPair(int a, int b, String labelA, String labelB) {
        return join(a, b, labelA, labelB);
    }

    public static void reportInvalid(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** (a - b) * factor + offset: interpolate(to, from, t, from) lies at t of the way from from to to. */
    public static double interpolate(double a, double b, double factor, double offset) {
        return (a - b) * factor + offset;
    }

    public static double blend(double a, double b, double factor, double offset) {
        return interpolate(a, b, factor, offset);
    }

    public static double scaleValue(double a, double b, double factor, double offset) {
        return interpolate(a, b, factor, offset);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setter);
        }
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void applyCompositeHash(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setCompositeKey(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setHashCode(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setIfChanged(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setValue(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void set(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void update(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void updateHash(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void updateKey(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void o(int hash, Composer composer, Function2 setter, Composer same) {
        setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        for (boolean node : new boolean[]{first, second, third}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }

    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    public static void endLayoutGroup(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }
}
