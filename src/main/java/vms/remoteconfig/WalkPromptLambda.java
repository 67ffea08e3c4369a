package vms.remoteconfig;

import android.content.Context;
import android.location.Location;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.lifecycle.LifecycleOwner;
import app.remoteconfig.MainMapUiState;
import com.lanvenor.nenativemap.MapView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * Lost lambda of vms MainMapScreen: the walk prompt effect, the one writer of the screen's
 * navigation request (captured as selectedPoiState; NavigationMapScreen's navigationRequest).
 * For a walk or drive leg of a navigating transit session (a prompt key) it is NavigationRouteFetcher's
 * run (its eight captures are the fetcher's), which routes the leg and puts its navigation into the
 * request. Without a prompt (no transit leg, or its trip ended) the request is cleared, as the
 * fetcher clears it for a null leg, and the rest is written in its plainest working form: the
 * navigation run that the place sheet's start asked of the view model
 * (MapSearchViewModel.navigationStart) becomes the screen's navigation request, taken once (the view
 * model's is cleared), which opens the navigation fragment.
 */
public final class WalkPromptLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;
    private int label;

    public WalkPromptLambda(app.remoteconfig.TransitSdkLegKey p0, boolean p1, app.remoteconfig.MapSearchViewModel p2, MutableState p3, MutableState p4, State p5, State p6, MutableState p7, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7};
        this.kind = 0;
    }

    private Object scope;

    private WalkPromptLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        WalkPromptLambda lambda = new WalkPromptLambda(this.a, this.kind, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WalkPromptLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        if (this.a[0] != null) {
            this.label = 2;
            return new app.remoteconfig.NavigationRouteFetcher((app.remoteconfig.TransitSdkLegKey) a[0], (Boolean) a[1],
                    (app.remoteconfig.MapSearchViewModel) a[2], (MutableState) a[3], (State) a[4], (State) a[5], (State) a[6],
                    (MutableState) a[7]).invoke((CoroutineScope) scope, this);
        }
        this.label = 1;
        app.remoteconfig.MapSearchViewModel viewModel = (app.remoteconfig.MapSearchViewModel) this.a[2];
        MutableState navigationRequest = (MutableState) this.a[3];
        // no leg to walk or drive (any more): a leg's navigation closes, as the fetcher clears it for a null leg
        navigationRequest.setValue(null);
        return viewModel.navigationStart.collect((run, continuation) -> {
            if (run != null) {
                navigationRequest.setValue(run);
                viewModel.navigationStart.setValue(null);
            }
            return Unit.INSTANCE;
        }, this);
    }
}
