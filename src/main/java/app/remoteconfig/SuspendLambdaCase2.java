package app.remoteconfig;

import kotlinx.coroutines.Job;
import androidx.lifecycle.Lifecycle;
import androidx.compose.material3.DrawerState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

import androidx.lifecycle.Observer;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.state.AutocompleteUiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One coroutine body class that serves many unrelated call sites; caseId picks which body runs,
 * and receiver and argument hold that body's two captured values, whose types depend on the case.
 */
public final class SuspendLambdaCase2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public Object receiver;
    public final Object argument;

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        // Each case copies its captured values into a fresh instance bound to the new completion,
        // so a lambda can be started more than once without sharing state.
        switch (this.caseId) {
            case 10:
                return new SuspendLambdaCase2((Function0) this.receiver, (Function0) this.argument, completion, 10);
            case 12:
                return new SuspendLambdaCase2((LanguageViewModel) this.receiver, (ArrayList) this.argument, completion, 12);
            case 16:
                return new SuspendLambdaCase2((androidx.compose.material3.BottomSheetScaffoldState) this.receiver, (Function0) this.argument, completion, 16);
            default: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((MutableState) this.argument, completion, 29);
                lambda.receiver = value;
                return lambda;
            }
        }
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        // Most cases discard the body's result and return Unit; cases 5, 6 and 28 return it
        // because their bodies produce a Boolean.
        switch (this.caseId) {
            case 10:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SuspendLambdaCase2) create((RemoteConfigBase) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Each case first rethrows a failure carried in result before touching any captured value.
        switch (this.caseId) {
            case 10:
                ResultKt.throwOnFailure(result);
                ((Function0) this.receiver).invoke();
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(result);
                ((LanguageViewModel) this.receiver).languages.addAll(ListUtils.copyOf((ArrayList) this.argument));
                return Unit.INSTANCE;
            case 16:
                ResultKt.throwOnFailure(result);
                if (((androidx.compose.material3.BottomSheetScaffoldState) this.receiver).getBottomSheetState().getCurrentValue() == androidx.compose.material3.SheetValue.Hidden) {
                    ((Function0) this.argument).invoke();
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                if (((RemoteConfigBase) this.receiver) instanceof HideSearchKeyboard) {
                    ((MutableState) this.argument).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by cases whose receiver is filled in later by create.
     */
    public SuspendLambdaCase2(Object argument, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = argument;
    }

    public SuspendLambdaCase2(Object receiver, Object argument, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }
}
