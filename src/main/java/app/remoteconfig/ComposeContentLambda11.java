package app.remoteconfig;

import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.compose.SortType;
import com.belrarix.search.ui.compose.components.SearchBarKt;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/**
 * One object serves many composable bodies; tag picks which one invoke runs, and first and second
 * carry that body's two captured values. Their types depend on tag, so a value that does not match
 * the tag fails with ClassCastException when it is cast.
 */
public final class ComposeContentLambda11 implements Function3 {
    public final int tag;
    public final Object first;
    public final Object second;

    public ComposeContentLambda11(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    // Dispatches to the body selected by tag.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every composable body follows the same pattern. Bit 0 of changed is forced
        // recomposition, and (changed & 0x11) == 16 means every parameter is unchanged, so the
        // body may call skipToGroupEnd instead of running.
        int tag = this.tag;
        Function0 nodeFactory = ComposerNode.nodeFactory;
        Modifier emptyModifier = Modifier2.INSTANCE;
        int sameFlag = 2;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean changedFlag = true;
        Object second = this.second;
        Object first = this.first;
        int zero = 0;
        switch (tag) {
            case 8: {
                String label = (String) first;
                State rotation = (State) second;
                RowScope buttonScope = (RowScope) obj;
                Composer uiComposer = (Composer) obj2;
                int changed = (Integer) obj3;
                buttonScope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    CacheFactory.spacer(composer, PaddingUtils.width(emptyModifier, Dimens.iconSpacing));
                    // The dropdown arrow is rotated by the current value of the rotation state.
                    // Reading that value here makes the body recompose whenever the rotation
                    // changes.
                    IconImage.icon(IconKind.dropdownArrow, null, IconImage.rotate(PaddingUtils.size(emptyModifier, Dimens.iconSize), ((Number) rotation.getValue()).floatValue()), 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Map map = (Map) first;
                UrlLauncher urlLauncher = (UrlLauncher) second;
                ColumnScope scope = (ColumnScope) obj;
                Composer uiComposer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier listModifier = PaddingModifier2.paddingSymmetric(PaddingUtils.fillWidth(emptyModifier, 1.0f), 24.0f, 0.0f, 2);
                    boolean argsChanged = composer.changedInstance(map) | composer.changedInstance(urlLauncher);
                    Object listContent = composer.rememberedValue();
                    // The lazy list content is remembered against both the map and the launcher
                    // instance, so changing either one rebuilds the item builder.
                    if (argsChanged || listContent == empty) {
                        listContent = new AvatarCreditsList(map, urlLauncher);
                        composer.updateRememberedValue(listContent);
                    }
                    IntUtils.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                OnboardingPage pageSpec = (OnboardingPage) first;
                FlowLayout flowLayout = (FlowLayout) second;
                Modifier modifier = (Modifier) obj;
                Composer uiComposer = (Composer) obj2;
                int changed = (Integer) obj3;
                modifier.getClass();
                // When the caller has not yet decided whether the modifier changed (bits 1–2 are
                // 0), that is checked here. 4 means changed and 2 means the same.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) uiComposer).changed(modifier) ? 4 : sameFlag;
                }
                // Mask 0x13 adds the modifier's change bits to the skip check. The value 18 means
                // the modifier is the same and no other parameter changed.
                boolean shouldRun = (changed & 0x13) == 18 ? false : changedFlag;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    String title = StringResources.string(composer, pageSpec.titleRes);
                    // The modifier's change bits are shifted left by 3 to 0x70, the position of
                    // onboardingPage's second parameter.
                    RemoteConfigComposables2.drawTitledText(StringResources.string(composer, pageSpec.featureRes), modifier, StringResources.string(composer, pageSpec.bodyRes), title, flowLayout, 0, composer, changed << 3 & 0x70, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                return unit;
        }
    }







    /**
     * The argument order differs from the other constructor: the Function0 goes into second and obj
     * goes into first. A caller that swaps them gets the wrong casts inside invoke.
     */
    public ComposeContentLambda11(Function0 action4, Object obj, int tag) {
        this.tag = tag;
        this.second = action4;
        this.first = obj;
    }
}
