package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.offlinemapnavigationtracker.data.response.sharecontentresponse.ShareContentResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ActionDispatcher4 implements Function1 {
    public final int actionId;
    public final Context context;

    public ActionDispatcher4(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        final int actionId = this.actionId;
        final Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        switch (actionId) {
            case 2:
                SharePlatform platform = (SharePlatform) obj;
                context.getClass();
                Preferences.setAppShareContentSelected(context, (ShareContentResponse) null);
                return unit;
            default:
                return unit;
        }
    }
}
