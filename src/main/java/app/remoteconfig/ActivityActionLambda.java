package app.remoteconfig;

import android.app.Activity;

import com.ne.services.android.navigation.testapp.Helper.IAPHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action on an activity. Variant 21: the ad removal dialog's purchase, the one-time ad removal
 * product's purchase flow.
 */
public final class ActivityActionLambda implements Function0 {
    public final int variant;
    public final Activity activity;

    public ActivityActionLambda(int variant, Activity activity) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 21: {
                IAPHelper helper = IAPHelper.getInstance(activity);
                helper.launchIAPPurchaseFlow(activity, helper.SKU_IAB_AD_REMOVAL, null);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
