/*
 * Compose item content for a lazy list of avatar credits. For an item index it takes that
 * AvatarCredit and emits a column holding three parts: a row of bitmaps looked up by the credit's
 * image keys, a formatted credit line, and a row of two text buttons. The items list, a bitmap map
 * (first) and a UrlLauncher (second) are captured at construction. kind picks the branch, and only
 * kind 0 draws. Each layout node is built by hand: startNode, then createNode or useNode, then the
 * RouteRequest4 setters for measure policy, local map, key hash and modifier.
 */
package app.remoteconfig;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.google.android.gms.internal.oss_licenses.zzv;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RouteItemContent implements Function4 {
    /**
     * Branch selector for invoke; only 0 renders, and any other value returns Unit with no output.
     */
    public final int kind;

    /**
     * Indexed by the item index passed to invoke; each element is cast to AvatarCredit.
     */
    public final List items;

    /**
     * Cast to a Map from image key to Bitmap when images are drawn.
     */
    public final Object first;

    /**
     * Cast to UrlLauncher and captured by both button actions.
     */
    public final Object second;

    public RouteItemContent(List items, Object first, Object second, int kind) {
        this.kind = kind;
        this.items = items;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object index, Object composer, Object int_or_changed) {
        int kind = this.kind;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        // Composer's empty marker, compared against rememberedValue to tell an unfilled slot from
        // a stored action.
        Object lockObject = Composer.Companion.getEmpty();
        Object first = this.first;
        List items = this.items;
        switch (kind) {
            case 0:
                Function2 setModifier = RouteRequest4.setModifier;
                Function2 setKeyHash = RouteRequest4.setKeyHash;
                Function2 setLocalMap = RouteRequest4.setLocalMap;
                Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
                LazyItemScope columnScope = (LazyItemScope) receiver;
                int itemIndex = ((Number) index).intValue();
                Composer composer2 = (Composer) composer;
                int changedFlags = ((Number) int_or_changed).intValue();
                Alignment.Vertical top = Alignment.Companion.getTop();
                UrlLauncher uriHandler = (UrlLauncher) second;
                int i = changedFlags;
                // If no bit under mask 6 is set, composer.changed(columnScope) decides whether 4
                // or 2 is ORed in; mask 48 does the same for the index with 32 or 16.
                if ((changedFlags & 6) == 0) {
                    i = changedFlags | (((Composer) composer2).changed(columnScope) ? 4 : 2);
                }
                if ((changedFlags & 48) == 0) {
                    i |= ((Composer) composer2).changed(itemIndex) ? 32 : 16;
                }
                Composer composer2Impl = (Composer) composer2;
                // Skipping needs i & 147 to equal exactly 146, which requires bit 128 from the
                // caller together with 16 and 2. For example, i = 18 gives 18 and always executes.
                if (!composer2Impl.shouldExecute((i & 147) != 146, i & 1)) {
                    composer2Impl.skipToGroupEnd();
                } else {
                    // itemIndex must lie within items, since List.get throws for an index out of
                    // range.
                    AvatarCredit credit = (AvatarCredit) items.get(itemIndex);
                    composer2Impl.startReplaceGroup(-682528995);
                    Modifier columnModifier = PaddingModifier2.paddingSymmetric(PaddingUtils.fillMaxWidth(Modifier2.instance, 1.0f), 0.0f, 8.0f, 1);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer2Impl, 0);
                    int keyHash = Long.hashCode(composer2Impl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2Impl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2Impl, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // When the composer is inserting, a new node is made from ComposeUiNode's
                    // constructor; otherwise the node already at this position is reused.
                    composer2Impl.startNode();
                    if (composer2Impl.getInserting()) {
                        composer2Impl.createNode(nodeConstructor);
                    } else {
                        composer2Impl.useNode();
                    }
                    // The setters run in the order measure policy, local map, key hash, modifier,
                    // and the same order repeats for each of the three nodes.
                    BundleUtils.set(columnMeasurePolicy, composer2Impl, setMeasurePolicy);
                    BundleUtils.set(localMap, composer2Impl, setLocalMap);
                    StringBuilderUtils.applyKeyHash(keyHash, composer2Impl, setKeyHash, composer2Impl);
                    BundleUtils.set(columnMaterialized, composer2Impl, setModifier);
                    // Image row with 4.0f spacing between children, aligned to the top.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(4.0f), top, composer2Impl, 0);
                    int keyHash2 = Long.hashCode(composer2Impl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer2Impl.getCurrentCompositionLocalMap();
                    Modifier modifier2 = Modifier2.instance;
                    Modifier imagesMaterialized = ComposedModifierKt.materializeModifier(composer2Impl, modifier2);
                    composer2Impl.startNode();
                    if (composer2Impl.getInserting()) {
                        composer2Impl.createNode(nodeConstructor);
                    } else {
                        composer2Impl.useNode();
                    }
                    BundleUtils.set(rowMeasurePolicy, composer2Impl, setMeasurePolicy);
                    BundleUtils.set(localMap2, composer2Impl, setLocalMap);
                    StringBuilderUtils.applyKeyHash(keyHash2, composer2Impl, setKeyHash, composer2Impl);
                    BundleUtils.set(imagesMaterialized, composer2Impl, setModifier);
                    composer2Impl.startReplaceGroup(696723513);
                    // Every key opens and closes a group even when its bitmap is missing, with a
                    // different group key for each branch, so slot positions stay stable as
                    // bitmaps arrive or vanish.
                    for (String key : (List<String>) credit.imageKeys) {
                        Bitmap bitmap = (Bitmap) ((Map) first).get(key);
                        if (bitmap == null) {
                            composer2Impl.startReplaceGroup(-1664506836);
                            composer2Impl.endReplaceGroup();
                        } else {
                            composer2Impl.startReplaceGroup(-1664506835);
                            // Each found bitmap is converted to an ImageBitmap and drawn with a
                            // modifier sized 44.0f by 32.0f.
                            BitmapImages.image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, PaddingUtils.size(modifier2, 44.0f, 32.0f), composer2Impl, 432, 248);
                            composer2Impl.endReplaceGroup();
                        }
                    }
                    composer2Impl.endReplaceGroup();
                    // Closes the image row only; the column opened earlier stays open for the text
                    // and buttons.
                    composer2Impl.endNode();
                    // The resource string takes the work title as its first argument and the
                    // author name as its second.
                    String creditText = StringResources.formatString(R.string.nav_avatar_credit_work, new Object[]{credit.workTitle, credit.authorName}, composer2Impl);
                    // Uses bodySmall from the typography of the ThemeValues consumed from
                    // LocalContentSpec.
                    TextStyle creditStyle = ((ThemeValues) composer2Impl.consume(SharedStateKt.LocalContentSpec)).typography.bodySmall;
                    Modifier textModifier = PaddingModifier2.paddingEdges(modifier2, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    ComposeRuntime.text(creditText, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, creditStyle, composer2Impl, 0, 0, 131068);
                    MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Alignment2.start, top, composer2Impl, 0);
                    int keyHash3 = Long.hashCode(composer2Impl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer2Impl.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer2Impl, modifier2);
                    ComposeUiNode.Companion.getClass();
                    composer2Impl.startNode();
                    if (composer2Impl.getInserting()) {
                        composer2Impl.createNode(nodeConstructor);
                    } else {
                        composer2Impl.useNode();
                    }
                    BundleUtils.set(rowMeasurePolicy2, composer2Impl, setMeasurePolicy);
                    BundleUtils.set(localMap3, composer2Impl, setLocalMap);
                    StringBuilderUtils.applyKeyHash(keyHash3, composer2Impl, setKeyHash, composer2Impl);
                    BundleUtils.set(buttonsMaterialized, composer2Impl, setModifier);
                    // A new AvatarCreditAction is built only when uriHandler or credit changed
                    // instance or the slot is still empty; otherwise the stored action is reused.
                    // Each rememberedValue call reads the next slot, so the two remembers must
                    // keep this order.
                    boolean firstChanged = composer2Impl.changedInstance(uriHandler) | composer2Impl.changedInstance(credit);
                    Object firstAction = composer2Impl.rememberedValue();
                    if (firstChanged || firstAction == lockObject) {
                        firstAction = new AvatarCreditAction(uriHandler, credit, 0);
                        composer2Impl.updateRememberedValue(firstAction);
                    }
                    // The first button gets NoContent.INSTANCE as its content, and its action was
                    // built with mode 0.
                    ButtonGroup.textButton((Function0) firstAction, null, false, null, null, null, NoContent.INSTANCE, composer2Impl, 805306368, 510);
                    boolean secondChanged = composer2Impl.changedInstance(uriHandler) | composer2Impl.changedInstance(credit);
                    Object secondAction = composer2Impl.rememberedValue();
                    if (secondChanged || secondAction == lockObject) {
                        secondAction = new AvatarCreditAction(uriHandler, credit, 1);
                        composer2Impl.updateRememberedValue(secondAction);
                    }
                    // The second button's action uses mode 1, and its content is a remembered
                    // ComposeLambda4 built from the same credit.
                    ButtonGroup.textButton((Function0) secondAction, null, false, null, null, null, IntUtils.rememberLambda(-268491259, new ComposeLambda4(1, credit), composer2Impl), composer2Impl, 805306368, 510);
                    // Reached with the column and the button row still open from their startNode
                    // calls.
                    StringBuilderUtils.endNodes(composer2Impl, true, true, false);
                }
                return unit;
            // Any kind other than 0 emits nothing.
            default:
                return unit;
        }
    }
}
