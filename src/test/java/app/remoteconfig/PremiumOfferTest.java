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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The onboarding's premium offer (the launcher graph's offer destination) on the store stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumOfferTest {

    /** The IAP helper (a singleton of the test's activity) keeps the store's products in a static map: the next test starts without them. */
    @After
    public void forgetTheProducts() {
        IAPHelper.instance = null;
        IAPHelper.mProductDetailMap.clear();
    }

    /** The offer as the launcher graph's destination draws it, once the store's set-up (as the launcher runs it) asked for the premium products. */
    private static ComponentActivity offer(Function0<Unit> onFinish) throws Exception {
        ScreenNodes.freshUiDispatcher();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        IAPHelper.getInstance(activity).checkIAPReady(activity);
        ScreenNodes.pass(300);
        SingleContentLambda offer = new SingleContentLambda(2, onFinish);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            offer.invoke(null, null, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, content));
        ScreenNodes.pass(500);
        return activity;
    }

    @Test
    public void offerShowsThePlansAndAPurchaseThatFailsLeavesItUnpaid() throws Exception {
        boolean[] ended = {false};
        ComponentActivity activity = offer(() -> {
            ended[0] = true;
            return Unit.INSTANCE;
        });
        IAPHelper helper = IAPHelper.getInstance(activity);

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

    /** A plan's badge reads as a line of its own, not as a map pin's label drawn over the plan's title. */
    @Test
    @Config(qualifiers = "h900dp")
    public void aPlansBadgeIsNotDrawnOverItsTitle() throws Exception {
        ComponentActivity activity = offer(() -> Unit.INSTANCE);
        ScreenNodes.draw(activity);
        androidx.compose.ui.geometry.Rect badge = null, title = null;
        for (androidx.compose.ui.semantics.SemanticsNode node : ComposeScreens.nodes(activity, false)) {
            List<String> texts = ComposeScreens.texts(List.of(node));
            if (texts.equals(List.of("Popular"))) badge = node.getBoundsInRoot();
            if (texts.equals(List.of("Annually"))) title = node.getBoundsInRoot();
        }
        assertFalse(badge + " " + title, badge.overlaps(title));
    }

    /** The captions under Go premium (the plan's price, its renewal) are drawn in a colour that reads on the page. */
    @Test
    public void theCaptionsUnderGoPremiumShow() throws Exception {
        ComponentActivity activity = offer(() -> Unit.INSTANCE);
        ScreenNodes.draw(activity);
        android.view.View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap shot = ScreenNodes.draw(root);
        for (androidx.compose.ui.semantics.SemanticsNode node : ComposeScreens.nodes(activity, false)) {
            if (!ComposeScreens.texts(List.of(node)).equals(List.of("$19.99/year"))) continue;
            androidx.compose.ui.geometry.Rect caption = node.getBoundsInWindow();
            // The page's colour at the caption's corner, against the darkest or lightest pixel of the caption.
            float page = android.graphics.Color.luminance(shot.getPixel((int) caption.getLeft(), (int) caption.getTop()));
            float contrast = 0;
            for (int y = (int) caption.getTop(); y < (int) caption.getBottom(); y++) {
                for (int x = (int) caption.getLeft(); x < (int) caption.getRight(); x++) {
                    contrast = Math.max(contrast, Math.abs(android.graphics.Color.luminance(shot.getPixel(x, y)) - page));
                }
            }
            assertTrue(String.valueOf(contrast), contrast > 0.3f);
            return;
        }
        throw new AssertionError("no caption reads $19.99/year");
    }
}
