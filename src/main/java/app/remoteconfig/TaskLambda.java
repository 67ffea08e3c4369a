package app.remoteconfig;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.IntState;
import kotlin.ranges.RangesKt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.work.impl.foreground.SystemForegroundService;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.List;
import java.util.UUID;
import kotlin.Unit;

public final class TaskLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskLambda(Object first, Object third, Object fourth, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public TaskLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        Unit handled = null;
        switch (this.kind) {
            case 2:
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.first;
                List pages = (List) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                Function0 action = (Function0) this.second;
                if (pagerState.getCurrentPage() < pages.size() - 1) {
                    CoroutineBuilders.launch(coroutineScope, null, null, new ZoomStepContinuation(pagerState, null, 0), 3);
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default: // kind 18
                SavePlacesModel placeToSave = (SavePlacesModel) this.first;
                Function1 onSave2 = (Function1) this.second;
                State placeNameState = (MutableState) this.third;
                State placeTypeState = (MutableState) this.fourth;
                placeToSave.setNAME(kotlin.text.StringsKt.trim((CharSequence) (String) placeNameState.getValue()).toString());
                placeToSave.setTYPE(((SavedPlacesType) placeTypeState.getValue()).name());
                onSave2.invoke(placeToSave);
                return Unit.INSTANCE;
        }
    }
}
