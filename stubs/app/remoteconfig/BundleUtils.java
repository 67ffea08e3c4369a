package app.remoteconfig;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: the node updater of an emitted layout node. The value setters
 * (value, composer, setter) hand on to the runtime's Updater.set, looked up once because its name
 * is mangled for the Updater value class. The decompiled code also makes a one-argument call, under
 * many names, between setting the key hash and setting the modifier; Compose 1.9's layouts have no
 * step there, so those members do nothing.
 */
public final class BundleUtils {
    private static final MethodHandle SET;

    static {
        try {
            SET = MethodHandles.publicLookup().findStatic(Updater.class, "set-impl",
                    MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private BundleUtils() {
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        try {
            SET.invokeExact(composer, value, setter);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static void update(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void setNodeValue(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void applyUpdate(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void applyNodeValue(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void updateNode(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void P(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void setProperty(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void updateKeyHash(Composer composer) {
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void endNode(Composer composer) {
    }

    public static void markUpdated(Composer composer) {
    }

    public static void initNode(Composer composer) {
    }

    public static void init(Composer composer) {
    }

    public static void finishInit(Composer composer) {
    }

    public static void finishUpdates(Composer composer) {
    }

    public static void end(Composer composer) {
    }

    public static void finishUpdate(Composer composer) {
    }

    public static void commitKeyHash(Composer composer) {
    }

    public static void applyPending(Composer composer) {
    }

    public static void finish(Composer composer) {
    }

    public static void setComposerValue(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }

    public static void finishSetting(Composer composer) {
    }

    public static void initHash(Composer composer) {
    }

    public static void finishNode(Composer composer) {
    }

    public static void commitKey(Composer composer) {
    }

    public static void checkKeyHash(Composer composer) {
    }

    public static void applyPendingUpdates(Composer composer) {
    }

    public static void applyCompositeKeyHash(Composer composer) {
    }

    public static void updateCompositeKey(Composer composer) {
    }

    public static void reconcileNode(Composer composer) {
    }

    public static void updateNode(Composer composer) {
    }

    public static void attach(Composer composer) {
    }

    /** R8's letter for the step before the modifier (nothing in 1.9). */
    public static void L(Composer composer) {
    }

    public static void markNode(Composer composer) {
    }

    public static void prepareUpdate(Composer composer) {
    }

    public static void applyNodeUpdate(Composer composer) {
    }

    public static void endRoot(Composer composer) {
    }

    public static void commit(Composer composer) {
    }

    public static void validateNode(Composer composer) {
    }

    public static void applyKey(Composer composer) {
    }

    public static void endSetBlock(Composer composer) {
    }

    public static void finishHashUpdate(Composer composer) {
    }

    /** The key-hash setter (hash, composer, setter, composer), as StringBuilderUtils'. */
    public static void endUpdate(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    /**
     * material3's IconButton. The decompiled call lacks the shape argument (its changed bits put the
     * content in the seventh slot), which is passed as null and left at its default by the mask.
     */
    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, (Modifier) modifier, enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, null, (Function2) content, composer, changed,
                defaults | 32);
    }

    /**
     * material3's IconButton in the form R8 made for the app's default calls (onClick, colors,
     * modifier, enabled, interactionSource, content, composer, changed): the mask was folded into
     * it, and every caller passes null, false, null for the modifier, enabled flag and interaction
     * source, which are the defaulted slots (enabled stays at its default, true). The changed bits
     * are IconButton's own (the content in the seventh slot).
     */
    public static void iconButton(Function0 onClick, IconButtonColors colors, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer,
                changed, (modifier == null ? 2 : 0) | 4 | (interactionSource == null ? 16 : 0) | 32);
    }

    /**
     * material3's OutlinedIconButton as the route step pager calls it (onClick, colors, modifier,
     * enabled, border, content, composer, changed, defaults): a null modifier, the shape and the
     * interaction source are left at their defaults; the enabled flag and border are the given ones.
     * The changed bits are passed as 0 (recomputed by the callee), since R8 reordered the slots.
     */
    public static void outlinedIconButton(Function0 onClick, IconButtonColors colors, Modifier modifier,
            boolean enabled, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.OutlinedIconButton(onClick, modifier, enabled, null, colors, border, null, content, composer, 0,
                (modifier == null ? 2 : 0) | 8 | 64);
    }

    /**
     * material3's OutlinedIconButton as SettingsItemContent calls it (onClick, colors, modifier, enabled,
     * interaction source, border, content): the Boolean stands in a slot left at its default, so the
     * button stays enabled; a null modifier and interaction source are left at their defaults.
     */
    public static void outlinedButton(Function0 onClick, IconButtonColors colors, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, BorderStroke border, Function2 content, Composer composer, int changed) {
        IconButtonKt.OutlinedIconButton(onClick, modifier, true, null, colors, border, interactionSource, content, composer, 0,
                (modifier == null ? 2 : 0) | 8 | (interactionSource == null ? 64 : 0));
    }

    /** iconButton under the name that the watch row's open-on-watch button calls (ContentLambda4 kind 4). */
    public static void showButton(Function0 onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * material3's FilledTonalIconButton as the watch row's install-on-watch button calls it (onClick, its
     * colours, modifier, enabled, interaction source, content): the Boolean stands in a slot left at its
     * default, so the button stays enabled; a null modifier and interaction source and the shape are left
     * at their defaults. The changed bits are passed as 0 (recomputed by the callee).
     */
    public static void showColoredButton(Function0 onClick, ButtonPalette palette, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.FilledTonalIconButton(onClick, modifier, true, null, palette.colors, interactionSource, content, composer, 0,
                (modifier == null ? 2 : 0) | 8 | (interactionSource == null ? 32 : 0));
    }
}
