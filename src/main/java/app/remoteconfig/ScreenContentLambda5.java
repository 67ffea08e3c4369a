/*
 * Packs the arguments of one composable call into a Function2 that takes a Composer and a changed
 * value. Each constructor sets kind and stores its arguments in the arg slots in its own order.
 * invoke switches on kind. For kind 3 it casts the slots back and calls ContributeUi.KindChipRow.
 * Any other kind returns Unit without rendering anything.
 */
package app.remoteconfig;

import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.TooltipState;
import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;

public final class ScreenContentLambda5 implements Function2 {
    /**
     * Chooses the branch in invoke. The typed constructors fix it at 0, 3 or 2, and the last two
     * constructors take it from the caller.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Changed bits captured at construction. invoke reads these rather than the changed value it
     * is called with.
     */
    public final int changedFlags;

    /**
     * Kind 0 stores extraContent in arg3 and loadController in arg4, which is not the parameter
     * order.
     */
    public ScreenContentLambda5(SheetState sheetState, Function2 content, TooltipState loadController, Modifier modifier, Function2 extraContent, int changedFlags) {
        this.kind = 0;
        this.arg1 = sheetState;
        this.arg2 = content;
        this.arg4 = loadController;
        this.arg5 = modifier;
        this.arg3 = extraContent;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3 puts the modifier in arg5 and the content in arg4, matching the argument order invoke
     * uses for KindChipRow.
     */
    public ScreenContentLambda5(List items, Set selected, Function1 onKindClick, Modifier modifier, Function3 content, int changedFlags) {
        this.kind = 3;
        this.arg1 = items;
        this.arg2 = selected;
        this.arg3 = onKindClick;
        this.arg5 = modifier;
        this.arg4 = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 stores the modifier in arg5. The int parameter named unused is not kept.
     */
    public ScreenContentLambda5(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content, int unused, int changedFlags) {
        this.kind = 2;
        this.arg5 = modifier;
        this.arg1 = shape;
        this.arg2 = colors;
        this.arg3 = elevation;
        this.arg4 = content;
        this.changedFlags = changedFlags;
    }

    /**
     * In this form the caller picks kind, and changedFlags comes second in the parameter list.
     */
    public ScreenContentLambda5(Object arg1, int changedFlags, Object arg2, Object arg3, Object arg4, Object arg5, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * Same as the previous constructor, except changedFlags comes after the five objects.
     */
    public ScreenContentLambda5(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object lockObject = CoroutineSingletons.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORs 1 into the captured flags and passes the result through
                // ComposeUtils.updateChangedFlags as KindChipRow's changed argument.
                ContributeUi.KindChipRow((List) this.arg1, (Set) this.arg2, (Function1) this.arg3, (Modifier) this.arg5, (Function3) this.arg4, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                return unit;
        }
    }
}
