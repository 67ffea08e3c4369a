/*
 * Renders a save control in one of two Compose forms, chosen by kind. Kind 0 draws a labelled
 * StyledActionButton; any other kind draws a bordered 48-unit square Box holding a star icon. Both
 * forms read the boolean flag to pick the saved or unsaved look and to choose which of the two
 * callbacks a click runs. Each invoke takes a scope, the Composer and a changed-flags int, and
 * returns Unit. The outlined star is built on first use and kept in a static field of IconImage
 * for later calls.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import vms.remoteconfig.ConfigComposablesKt;

public final class SaveActionContent implements Function3 {
    /**
     * True when the item counts as saved. In that state the label is R.string.saved, the tint is
     * the red accent, a click runs savedAction and the icon is the filled star. False gives
     * R.string.save, no tint, the saved callback and the outlined star.
     */
    public final boolean cachedStarIcon;
    /**
     * 0 selects the action-button form; every other value selects the bordered-box form.
     */
    public final int kind;
    public final Function0 savedAction;
    /**
     * Holds the constructor's saveAction argument, which a click runs while cachedStarIcon is
     * false.
     */
    public final Function0 saved;

    /**
     * The parameters come in a different order from the field declarations; the third argument
     * becomes the field saved, not savedAction.
     */
    public SaveActionContent(boolean z, Function0 savedAction, Function0 saveAction, int i) {
        this.kind = i;
        this.cachedStarIcon = z;
        this.savedAction = savedAction;
        this.saved = saveAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ImageVector universalPadding;
        // Both branches cast obj2 to Composer and obj3 to Integer, so a call with other argument
        // types throws ClassCastException.
        switch (this.kind) {
            case 0:
                Object scope = obj;
                Composer composer = (Composer) obj2;
                // The changed flags feed shouldExecute. With intValue 16, (16 & 0x11) is 16 and
                // the first argument is false, so the composer may skip; 0, 1 or 17 give true.
                int intValue = (Integer) obj3;
                // getClass() here only forces a NullPointerException when scope is null; the scope
                // is not used otherwise.
                scope.getClass();
                // Skips the content when the composer reports that nothing changed.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    int icon = HomeIcons.SAVED;
                    String label = StringResources.stringResource(composer, this.cachedStarIcon ? R.string.saved : R.string.save);
                    Function0 onClick = this.cachedStarIcon ? this.savedAction : this.saved;
                    Color tint;
                    if (this.cachedStarIcon) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // and the unsaved branch opens an empty one, so the group structure stays
                        // balanced whichever way the flag flips between compositions.
                        composer.startReplaceGroup(-1236855509);
                        long color = ColorUtils.accentRoles(AccentColor.Red, composer).color;
                        composer.endReplaceGroup();
                        // The packed color long from the accent roles is boxed into a Color object
                        // because the tint argument is nullable; the unsaved branch passes null.
                        tint = (Color) ArgbColor.box(color);
                    } else {
                        composer.startReplaceGroup(312195767);
                        composer.endReplaceGroup();
                        tint = null;
                    }
                    ConfigComposablesKt.StyledActionButton(icon, label, onClick, null, null, tint, composer, 0, 24);
                } else {
                    // Reached when shouldExecute returns false; skipToGroupEnd keeps the button
                    // composed last time.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                Object scope2 = obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                scope2.getClass();
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    double sizeDp = 48.0;

                    Modifier sized = Sizes.size(Modifier.Companion, (float) sizeDp);
                    // Adds a 1-wide neutral border in the DpUtils.RECTANGLE shape around the 48 by
                    // 48 size.
                    Modifier bordered = BorderModifiers.border(sized, 1.0f, ArgbColor.neutral, DpUtils.RECTANGLE);


                    // A click goes to the same callback as in kind 0, chosen by the flag stored
                    // when this object was built.
                    Modifier modifier = Clickables.clickable(bordered, false, null, null, this.cachedStarIcon ? this.savedAction : this.saved, 15);

                    // The steps from here to the closing group call run in a fixed order: open the
                    // node, create or reuse it, set the measure policy, local map, hash and
                    // modifier, then close with endNode(). Reordering or dropping one leaves the
                    // group unbalanced.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    // getInserting() is true on first composition, when a new ComposeUiNode is
                    // created; on recomposition the existing node is reused instead.
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }

                    Updater.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcileKeyHash(composer2);
                    Updater.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());

                    if (this.cachedStarIcon) {
                        universalPadding = StarKt.getStar(Icons.Filled.INSTANCE);
                    } else {
                        // Builds the outlined star icon once and caches it.
                        universalPadding = IconImage.cachedStarOutline;
                        // The cache is a static field shared by all instances, so the build below
                        // runs only while it is still null; later calls reuse the stored
                        // ImageVector.
                        if (universalPadding == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.StarOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            Brush solidBrush = ArgbColor.solid(ArgbColor.black);
                            PathBuilder pathBuilder = new PathBuilder();
                            // The first closed subpath traces the outer star starting at (22,
                            // 9.24); the second, starting at (12, 15.4), traces a smaller star
                            // inside it.
                            pathBuilder.moveTo(22.0f, 9.24f);
                            pathBuilder.lineToRelative(-7.19f, -0.62f);
                            pathBuilder.lineTo(12.0f, 2.0f);
                            pathBuilder.lineTo(9.19f, 8.63f);
                            pathBuilder.lineTo(2.0f, 9.24f);
                            pathBuilder.lineToRelative(5.46f, 4.73f);
                            pathBuilder.lineTo(5.82f, 21.0f);
                            pathBuilder.lineTo(12.0f, 17.27f);
                            pathBuilder.lineTo(18.18f, 21.0f);
                            pathBuilder.lineToRelative(-1.63f, -7.03f);
                            pathBuilder.lineTo(22.0f, 9.24f);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0f, 15.4f);
                            pathBuilder.lineToRelative(-3.76f, 2.27f);
                            pathBuilder.lineToRelative(1.0f, -4.28f);
                            pathBuilder.lineToRelative(-3.32f, -2.88f);
                            pathBuilder.lineToRelative(4.38f, -0.38f);
                            pathBuilder.lineTo(12.0f, 6.1f);
                            pathBuilder.lineToRelative(1.71f, 4.04f);
                            pathBuilder.lineToRelative(4.38f, 0.38f);
                            pathBuilder.lineToRelative(-3.32f, 2.88f);
                            pathBuilder.lineToRelative(1.0f, 4.28f);
                            pathBuilder.lineTo(12.0f, 15.4f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), solidBrush);

                            universalPadding = builder.build();
                            IconImage.cachedStarOutline = universalPadding;
                        }
                    }

                    // The content description is R.string.save in both states, while the icon
                    // itself changes with the flag.
                    IconImage.Icon(universalPadding, StringResources.stringResource(composer2, R.string.save), null, ColorKt.Color(4294940672L), composer2, 3072, 4);
                    // Closes the node opened by startReusableNode.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
