/*
 * Composable body with two behaviors chosen by kind. Kind 0 draws one circular color swatch from a
 * list: a 32-unit circle on the theme surface color, ringed in the primary color when its index
 * matches the stored selected index, with a checkmark tinted in the swatch's own color and a click
 * callback built from the result function and that index. Kind 1 shows a progress indicator while
 * its boolean argument is true. Otherwise it shows a column with a title bar, a picker seeded from
 * the stored index, a message and a confirm button. Both paths skip work when the composer reports
 * nothing changed.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The constructor used fixes kind, and the types held in payload and callback change with it.
 */
public final class ConfirmationComposable implements Function4 {
    public final int kind;
    /**
     * payload holds the color list for kind 0 and the close action for kind 1. callback holds the
     * result function for kind 0 and the confirm action for kind 1.
     */
    public final Object payload;
    public final ExtensionMarker callback;
    /**
     * In kind 0, index is compared against each swatch's position to mark the selected one; in
     * kind 1 it seeds the picker's remembered state.
     */
    public final int index;

    /**
     * Kind 0 swatch. The list must hold an ArgbColor at every position invoke is later called
     * with, or get throws.
     */
    public ConfirmationComposable(List list, Function1 resultCallback2, int i) {
        kind = 0;
        payload = list;
        index = i;
        callback = resultCallback2;
    }

    /**
     * Kind 1 sheet, with arguments in this order: selected index, close action, confirm action.
     */
    public ConfirmationComposable(int i, ComposableContent composableContent, ComposableContent composableContent2) {
        kind = 1;
        index = i;
        payload = composableContent;
        callback = composableContent2;
    }

    // kind 0 draws one selectable color swatch, kind 1 the confirmation sheet content
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel when nothing has been stored yet. Comparing
        // against it decides whether a callback must be built.
        LockObject coroutineSingletons = CoroutineSingletons.EMPTY;
        // Node constructor, used only when the composer is inserting a new node.
        Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
        ExtensionMarker c = this.callback;
        Object obj5 = this.payload;
        int i2 = this.index;
        switch (i) {
            case 0:
                List list = (List) obj5;
                Function1 resultCallback2 = (Function1) c;
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    int intValue = (Integer) obj2;
                    Composer composer = (Composer) obj3;
                    int changedFlags = (Integer) obj4;
                    // Bits 16 and 32 describe the index argument. If the caller set neither, the
                    // composer compares the index with its last value and adds 32 if it changed or
                    // 16 if it is the same.
                    if ((changedFlags & 48) == 0) {
                        changedFlags |= ((Composer) composer).changedInt(intValue) ? 32 : 16;
                    }
                    Composer composer2 = (Composer) composer;

                    // 145 masks bits 1, 16 and 128, and the first argument is false only when they
                    // read exactly 144. For example, flags 144 (index same, bit 128 set, bit 1
                    // clear) let the composer skip. A changed index sets 32 instead of 16, so the
                    // test fails and the body runs.
                    if (composer2.shouldExecute((changedFlags & 145) != 144, changedFlags & 1)) {
                        long j = ((ArgbColor) list.get(intValue)).value;
                        Color2 surfaceColor = SharedStateKt.THEME;
                        Modifier sized = CoroutineBuilders.background(PaddingUtils.size(Modifier2.INSTANCE, 32.0F), ((ThemeValues) composer2.consume(surfaceColor)).colors.surface, DpUtils.CIRCLE);
                        float f = 0.0F;
                        // The selected swatch gets a 2-unit border and every other swatch gets 0.
                        if (i2 == intValue) {
                            f = 2.0F;
                        }

                        long j2;
                        if (i2 == intValue) {
                            // Each branch runs in its own replace group with a distinct key, so
                            // switching a swatch between selected and unselected replaces that
                            // group's contents instead of mixing them.
                            composer2.startReplaceGroup(641577375);
                            j2 = ((ThemeValues) composer2.consume(surfaceColor)).colors.primary;
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(641577987);
                            composer2.endReplaceGroup();
                            // Unselected swatches get a transparent border color on top of the
                            // zero width.
                            j2 = ArgbColor.TRANSPARENT;
                        }

                        Modifier bordered = Closeables.border(sized, f, j2, DpUtils.CIRCLE);
                        // The click callback is rebuilt when the result function changed, or when
                        // the index bits read 32. Of the three bits in 112, that means 32
                        // (changed) is set and 16 and 64 are clear.
                        boolean changed = composer2.changed(resultCallback2) | (changedFlags & 112) == 32;
                        Object onClick = composer2.rememberedValue();
                        // It is also built on first composition, when only the sentinel is
                        // remembered.
                        if (changed || onClick == coroutineSingletons) {
                            onClick = new IntArgCallback(resultCallback2, intValue, 0);
                            composer2.updateRememberedValue(onClick);
                        }
                        Modifier clickable = CacheFactory.clickable(bordered, false, null, null, (ComposableContent) onClick, 15);
                        MeasurePolicy measureMap = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        // The composer's long key hash is narrowed to an int before being stored
                        // on the node.
                        int getCompositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, clickable);
                        ComposeUiNode.Companion.getClass();
                        // A node is opened, then created or reused, then given its measure policy,
                        // locals, key and modifier before its child is emitted, and finally closed
                        // by endNode. Changing this order changes what the node holds when its
                        // children compose.
                        composer2.startReusableNode();
                        // Inserting means this position has no node yet, so a new one is created;
                        // otherwise the existing node is reused.
                        if (composer2.getInserting()) composer2.createNode(composerFactory);
                        else composer2.useNode();
                        BundleUtils.update(measureMap, composer2, RouteRequest4.SET_MEASURE_POLICY);
                        BundleUtils.update(compositionLocalMap, composer2, RouteRequest4.SET_LOCALS);
                        BundleUtils.update(getCompositeKeyHash, composer2, RouteRequest4.SET_COMPOSITE_KEY);
                        BundleUtils.applyKeyHash(composer2);
                        BundleUtils.update(materializeModifier, composer2, RouteRequest4.SET_MODIFIER);
                        // A 20-unit checkmark sits centered in the 32-unit circle, tinted with the
                        // swatch color j so it shows against the surface background.
                        IconComposer.icon(SnapshotUtils.checkmark(), null, PaddingUtils.size(Modifier2.INSTANCE, 20.0F), j, composer2, 432, 0);
                        composer2.endNode();
                    } else {
                        // Nothing relevant changed and skipping is allowed, so the composer jumps
                        // past this group and keeps what it emitted last time.
                        composer2.skipToGroupEnd();
                    }
                }

                return unit;
            default:
                {
                    ComposableContent onClose = (ComposableContent) obj5;
                    ComposableContent onConfirm = (ComposableContent) c;
                    AnimatedScope boxScope = (AnimatedScope) obj;
                    boolean b = (Boolean) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = (Integer) obj4;
                    // This is the same changed-bit logic as kind 0, applied to the boolean
                    // argument through changedBoolean.
                    int changedFlags = (intValue & 48) == 0 ? intValue | (((Composer) composer).changedBoolean(b) ? 32 : 16) : intValue;
                    Composer composer2 = (Composer) composer;

                    if (composer2.shouldExecute((changedFlags & 145) != 144, changedFlags & 1)) {
                        Function2 keyG = RouteRequest4.SET_MEASURE_POLICY;
                        Function2 keyF = RouteRequest4.SET_LOCALS;
                        {
                            // The two outcomes of the boolean run in separate replace groups with
                            // their own keys, so toggling it swaps whole groups.
                            if (b) {
                                composer2.startReplaceGroup(410290128);
                                // A full-width box 160 units high, centering only the progress
                                // indicator.
                                Modifier modifier = PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F);
                                MeasurePolicy measureMap = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                                int getCompositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                                CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                                Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, PaddingUtils.height(modifier, 160.0F));
                                ComposeUiNode.Companion.getClass();
                                composer2.startReusableNode();
                                if (composer2.getInserting()) composer2.createNode(composerFactory);
                                else composer2.useNode();
                                BundleUtils.update(measureMap, composer2, keyG);
                                BundleUtils.update(compositionLocalMap, composer2, keyF);
                                BundleUtils.update(getCompositeKeyHash, composer2, RouteRequest4.SET_COMPOSITE_KEY);
                                BundleUtils.applyKeyHash(composer2);
                                BundleUtils.update(modifier2, composer2, RouteRequest4.SET_MODIFIER);
                                CacheFactory.progressIndicator(null, 0L, null, composer2, 0, 7);
                                composer2.endNode();
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(410612342);
                                // The picker's position lives in remembered state created from
                                // index. The picker reads this state, not the field.
                                SettingsStateHolder selectedIndex = AdConfig.rememberState(new IndexState(i2), composer2);
                                SnapScrollAnimator scrollController = ReflectionUtil.rememberController((Keyframe2) selectedIndex.getValue(), composer2, 958);
                                Modifier modifier3 = PaddingModifier2.padding(PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                                RangeValue p = Alignment.Companion.getCenterHorizontally();
                                MeasurePolicy inner1 = ColumnKt.columnMeasurePolicy(Alignment2.TOP, p, composer2, 48);
                                int getCompositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                                CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                                Modifier modifier3x2 = ComposedModifierKt.materializeModifier(composer2, modifier3);
                                ComposeUiNode.Companion.getClass();
                                composer2.startReusableNode();
                                if (composer2.getInserting()) composer2.createNode(composerFactory);
                                else composer2.useNode();
                                BundleUtils.update(inner1, composer2, keyG);
                                BundleUtils.update(compositionLocalMap2, composer2, keyF);
                                BundleUtils.update(getCompositeKeyHash, composer2, RouteRequest4.SET_COMPOSITE_KEY);
                                BundleUtils.applyKeyHash(composer2);
                                BundleUtils.update(modifier3x2, composer2, RouteRequest4.SET_MODIFIER);
                                String title = StringResources.stringResource(composer2, R.string.shared_confirmation_title);
                                String dismissLabel = StringResources.stringResource(composer2, R.string.misc_close);
                                LoadState.titleBar(0, title, dismissLabel, composer2, onClose, null);
                                Keyframe2 value = (Keyframe2) selectedIndex.getValue();
                                boolean changed = composer2.changed(scrollController);
                                Object onValueChange = composer2.rememberedValue();
                                // The value-change callback is rebuilt only when the scroll
                                // controller instance changes or on first composition.
                                if (changed || onValueChange == coroutineSingletons) {
                                    onValueChange = new ScrollCallback(scrollController, 4);
                                    composer2.updateRememberedValue(onValueChange);
                                }
                                // The picker is 168 units in size and receives the current state
                                // value and the remembered change callback.
                                IconResources.picker(value, (ComposableContent) onValueChange, PaddingUtils.size(PaddingModifier2.paddingSymmetric(Modifier2.INSTANCE, 0.0F, 8.0F, 1), 168.0F), false, false, false, false, null, false, null, ColorStyle.DEFAULT, false, false, null, null, false, composer2, 0, 48, 129016);
                                Modifier m = PaddingModifier2.paddingSymmetric(Modifier2.INSTANCE, 24.0F, 0.0F, 2);
                                String s = StringResources.stringResource(composer2, R.string.shared_confirmation_message);
                                Color2 surfaceColor = SharedStateKt.THEME;
                                TextStyle m2 = ((ThemeValues) composer2.consume(surfaceColor)).typography.bodyLarge;
                                long j = ((ThemeValues) composer2.consume(surfaceColor)).colors.onSurfaceVariant;
                                // The confirmation message is drawn with the theme's bodyLarge
                                // style in the onSurfaceVariant color.
                                ComposeRuntime.text(s, m, j, 0L, null, 0L, null, new TextTransform(3), 0L, 0, false, 0, 0, m2, composer2, 0, 0, 130040);
                                ColorScheme2 colorScheme = Dimens.CONTENT_PADDING;
                                float f = Dimens.MIN_HEIGHT;
                                // The confirm button fills the width with a minimum height of
                                // Dimens.MIN_HEIGHT, and that same value f also feeds its colors,
                                // shape and content.
                                Modifier modifier4 = PaddingUtils.heightIn(PaddingUtils.fillMaxWidth(PaddingModifier2.padding(Modifier2.INSTANCE, 16.0F, 24.0F, 16.0F, 0.0F, 8), 1.0F), f, 0.0F, 2);
                                // Clicking the button runs onConfirm, taken from the callback
                                // field.
                                CacheFactory.button(onConfirm, Dimens.colors(f, composer2), modifier4, false, null, null, null, Dimens.shape(f), IntUtils.composableLambda(-447957398, new ActionSheetContent(2, f), composer2), composer2, 805306368, 376);

                                // endNode closes the column node opened above, then
                                // endReplaceGroup closes this branch's group.
                                composer2.endNode();
                                composer2.endReplaceGroup();
                            }
                        }

                        return unit;
                    } else {
                        // When the composer may skip, the whole sheet is reused as it was and Unit
                        // is still returned.
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
        }
    }
}
