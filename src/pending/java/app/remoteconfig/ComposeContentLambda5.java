package app.remoteconfig;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Shape;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

/**
 * One composable lambda class shared by four call sites; kind picks the branch in invoke, and the
 * four generic fields hold different types per kind, so each constructor's field order must match
 * the casts in that branch.
 */
public final class ComposeContentLambda5 implements Function2 {
    public final Object content;
    public final boolean enabled;
    public final Object first;
    public final Object modifier;
    public final Object second;
    public final boolean showHeader;
    public final int kind;

    /**
     * Kind 1: arguments for SetupScreen. The trailing int parameter is not stored.
     */
    public ComposeContentLambda5(String str, Function1 onClose, Function0 action4, Function1 onConfirm, boolean z, boolean z2, int i) {
        this.kind = 1;
        this.first = str;
        this.second = onClose;
        this.content = action4;
        this.modifier = onConfirm;
        this.enabled = z;
        this.showHeader = z2;
    }


    /**
     * Kind 2: one avatar item. The trailing int parameter is not stored.
     */
    public ComposeContentLambda5(String str, Bitmap bitmap, boolean z, boolean z2, Function0 action4, Modifier modifier4, int i) {
        this.kind = 2;
        this.first = str;
        this.second = bitmap;
        this.enabled = z;
        this.showHeader = z2;
        this.content = action4;
        this.modifier = modifier4;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Function0 composerFactory = ComposerNode.factory;
        boolean z = this.enabled;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SetupScreenKt2.SetupScreen((String) this.first, (Function1) this.second, (Function0) this.content, (Function1) this.modifier, z, this.showHeader, composer3, ComposeUtils.updateChangedFlags(49));
                return unit;
            }
            case 2: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                Modifier modifier4 = (Modifier) this.modifier;
                int iD = ComposeUtils.updateChangedFlags(1);
                Function0 action43 = (Function0) this.content;
                AvatarPickerUi.drawAvatarItem(str, bitmap, z, this.showHeader, action43, modifier4, composer4, iD);
                return unit;
            }
            default: {
                BorderShape borderShape2 = (BorderShape) this.second;
                String str = (String) this.first;
                String str2 = (String) this.modifier;
                InfoType infoType = (InfoType) this.content;
                Composer composer5 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean changed = (iIntValue2 & 3) != 2;
                int i = iIntValue2 & 1;
                Composer composer6 = (Composer) composer5;
                if (composer6.shouldExecute(changed, i)) {
                    // Outer box holding the column and the optional badge
                    MeasurePolicy outerPolicy = IconRenderer.boxPolicy(BoundsPresets.topStart, false);
                    int hashCode = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM = composer6.getCurrentCompositionLocalMap();
                    Modifier modifier2 = Modifier2.instance;
                    Modifier modifierP = ComposedModifierKt.materializeModifier(composer6, modifier2);
                    ComposerDefaults.companion.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(composerFactory);
                    } else {
                        composer6.useNode();
                    }
                    Function2 setPolicy = RouteRequest4.setPolicy;
                    BundleUtils.set(outerPolicy, composer6, setPolicy);
                    Function2 setLocalMap = RouteRequest4.setLocalMap;
                    BundleUtils.set(persistentHashMapM, composer6, setLocalMap);
                    Integer hashCodeBoxed = hashCode;
                    Function2 setKeyHash = RouteRequest4.setKeyHash;
                    BundleUtils.set(hashCodeBoxed, composer6, setKeyHash);
                    BundleUtils.prepareUpdate(composer6);
                    Function2 setModifier = RouteRequest4.setModifier;
                    BundleUtils.set(modifierP, composer6, setModifier);
                    Modifier columnModifier = PaddingModifier2.symmetricPadding(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 8.0f, 12.0f);
                    Alignment.Horizontal columnState = BoundsPresets.centerHorizontally;
                    MeasurePolicy rememberedValueA = RememberHelper.column(Alignment2.top, columnState, composer6, 48);
                    int hashCode1 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM1 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierP2 = ComposedModifierKt.materializeModifier(composer6, columnModifier);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(composerFactory);
                    } else {
                        composer6.useNode();
                    }
                    BundleUtils.set(rememberedValueA, composer6, setPolicy);
                    BundleUtils.set(persistentHashMapM1, composer6, setLocalMap);
                    StringBuilderUtils.setKeyHash(hashCode1, composer6, setKeyHash, composer6);
                    BundleUtils.set(modifierP2, composer6, setModifier);
                    // Round image box
                    Modifier imageSize = PaddingUtils.size(modifier2, 64.0f);
                    Shape circle = DpUtils.circle;
                    Modifier imageClip = ClipModifiers.clip(imageSize, circle);
                    long surface = borderShape2.surface;
                    Shape rectangle = DpUtils.RECTANGLE;
                    Modifier imageBackground = CoroutineBuilders.background(imageClip, surface, rectangle);
                    Alignment center = BoundsPresets.center;
                    MeasurePolicy imagePolicy = IconRenderer.boxPolicy(center, false);
                    int hashCode2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM2 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierP3 = ComposedModifierKt.materializeModifier(composer6, imageBackground);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(composerFactory);
                    } else {
                        composer6.useNode();
                    }
                    BundleUtils.set(imagePolicy, composer6, setPolicy);
                    BundleUtils.set(persistentHashMapM2, composer6, setLocalMap);
                    StringBuilderUtils.setKeyHash(hashCode2, composer6, setKeyHash, composer6);
                    BundleUtils.set(modifierP3, composer6, setModifier);
                    String imagePath = infoType.imagePath;
                    // Here showHeader is passed to the image draw and also controls the title
                    // colour: when false the title is drawn at 50% alpha.
                    boolean z3 = this.showHeader;
                    CompassImageKt.showCompassPicture(imagePath, 40.0f, null, z3, composer6, 48, 4);
                    composer6.endNode();
                    CacheFactory.spacer(composer6, PaddingUtils.height(modifier2, 8.0f));
                    CompositionLocal localTheme = SharedStateKt.localTheme;
                    TextStyle titleStyle = ((ThemeValues) composer6.consume(localTheme)).typography.titleStyle;
                    long primaryText = borderShape2.primaryText;
                    ComposeRuntime.text(str, null, !z3 ? ArgbColor.withAlpha(primaryText, 0.5f) : primaryText, 0L, null, 0L, null, TextAligns.of(3), 0L, 2, false, 2, 0, titleStyle, composer6, 0, 24960, 109562);
                    // A null caption draws nothing but still opens an empty replace group to keep
                    // group positions stable.
                    if (str2 != null) {
                        composer6.startReplaceGroup(-1519009614);
                        TextStyle captionStyle = ((ThemeValues) composer6.consume(localTheme)).typography.captionStyle;
                        ComposeRuntime.text(str2, null, borderShape2.secondaryText, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, captionStyle, composer6, 0, 0, 130042);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-1518876438);
                        composer6.endReplaceGroup();
                    }
                    // Closes the column; the badge below is a sibling inside the outer box so it
                    // can align to its top end corner.
                    composer6.endNode();
                    if (z) {
                        composer6.startReplaceGroup(-554367858);
                        // Badge in the top end corner
                        Alignment topEnd = BoundsPresets.topEnd;
                        // Badge: aligned top end, 4 dp inset, 22 dp circle filled with the accent
                        // colour, holding a 16 dp icon.
                        Modifier badgeModifier = CoroutineBuilders.background(ClipModifiers.clip(PaddingUtils.size(PaddingModifier2.allPadding(BoxScopeInstance.INSTANCE.align(modifier2, topEnd), 4.0f), 22.0f), circle), borderShape2.accent, rectangle);
                        MeasurePolicy badgePolicy = IconRenderer.boxPolicy(center, false);
                        int hashCode3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                        CompositionLocalMap persistentHashMapM3 = composer6.getCurrentCompositionLocalMap();
                        Modifier modifierP4 = ComposedModifierKt.materializeModifier(composer6, badgeModifier);
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(composerFactory);
                        } else {
                            composer6.useNode();
                        }
                        BundleUtils.set(badgePolicy, composer6, setPolicy);
                        BundleUtils.set(persistentHashMapM3, composer6, setLocalMap);
                        StringBuilderUtils.setKeyHash(hashCode3, composer6, setKeyHash, composer6);
                        BundleUtils.set(modifierP4, composer6, setModifier);
                        int badgeIcon = IconKind.badgeIcon;
                        long onAccent = borderShape2.onAccent;
                        IconImage.icon(badgeIcon, null, PaddingUtils.size(modifier2, 16.0f), onAccent, composer6, 432, 0);
                        composer6.endNode();
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-553870060);
                        composer6.endReplaceGroup();
                    }
                    // Closes the outer box.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
