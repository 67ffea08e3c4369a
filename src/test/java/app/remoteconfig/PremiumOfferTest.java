package app.remoteconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The onboarding's premium offer (the launcher graph's offer destination) on the store stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumOfferTest {

    /** The IAP helper keeps the store's products in a static map: the next test starts without them. */
    @After
    public void forgetTheProducts() {
        IAPHelper.mProductDetailMap.clear();
    }

    @Test
    public void offerShowsThePlansAndAPurchaseThatFailsLeavesItUnpaid() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        IAPHelper helper = IAPHelper.getInstance(activity);
        // The store's set-up, as the launcher runs it: the helper then asks for the premium products
        helper.checkIAPReady(activity);
        ScreenNodes.pass(300);

        boolean[] ended = {false};
        Function0<Unit> onFinish = () -> {
            ended[0] = true;
            return Unit.INSTANCE;
        };
        SingleContentLambda offer = new SingleContentLambda(2, onFinish);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            offer.invoke(null, null, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, content));
        ScreenNodes.pass(500);

        List<String> texts = ScreenNodes.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Premium", "Unlimited map downloads", "$19.99/year", "Go premium")));
        // The plans, as the first commit's option list (ComposeBlock3) draws them; picking the monthly one changes the summary
        assertTrue(texts.toString(), texts.containsAll(List.of("Annually", "Popular", "$19.99", "Monthly", "Basic", "$2.99")));
        ScreenNodes.click(activity, "Monthly", 0);
        ScreenNodes.pass(300);
        assertTrue(ScreenNodes.texts(activity).toString(), ScreenNodes.texts(activity).contains("$2.99/month"));

        ScreenNodes.click(activity, "Go premium", 0);
        ScreenNodes.pass(500);
        assertFalse(helper.isPremium());
        assertTrue(ScreenNodes.texts(activity).contains("Go premium"));

        ScreenNodes.clickDescribed(activity, "Close");
        assertTrue(ended[0]);
    }
}
