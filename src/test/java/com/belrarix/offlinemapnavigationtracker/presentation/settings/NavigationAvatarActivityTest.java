package com.belrarix.offlinemapnavigationtracker.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import app.remoteconfig.ComposeScreens;
import com.belrarix.auto.common.navavatar.NavigationAvatar;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The avatar screen shows its title and the credits on the Credits button; its unlock button opens
 * the store's purchase dialog, and with billing unpaid the avatars stay locked.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationAvatarActivityTest {
    @Before
    public void freshUiDispatcher() throws Exception {
        ScreenNodes.freshUiDispatcher();
    }

    @Test
    public void creditsShowAndUnlockStaysUnpaid() throws Exception {
        try (ActivityController<NavigationAvatarActivity> c = Robolectric.buildActivity(NavigationAvatarActivity.class).setup().visible()) {
            NavigationAvatarActivity activity = c.get();
            ScreenNodes.pass(1500);
            assertTrue(ScreenNodes.texts(activity).contains("Navigation avatar"));

            ScreenNodes.click(activity, "Credits", 0);
            ScreenNodes.pass(500);
            assertEquals(Boolean.TRUE, activity.premiumState.getValue());
            Dialog credits = ShadowDialog.getLatestDialog();
            assertTrue(credits != null && credits.isShowing());

            // The unlock banner, tapped where it shows its text.
            ScreenNodes.click(activity, "Unlock all avatars", 0);
            ScreenNodes.pass(500);
            Dialog store = ShadowDialog.getLatestDialog();
            assertTrue(store != null && store != credits && store.isShowing());
            assertEquals(Boolean.FALSE, NavigationAvatar.INSTANCE.isPremium().invoke());
            assertEquals(Boolean.FALSE, ((androidx.compose.runtime.MutableState) activity.avatarState.premiumState).getValue());
        }
    }

    @Test
    public void theAvatarCardsShowAndAFreeOnePicked() throws Exception {
        try (ActivityController<NavigationAvatarActivity> c = Robolectric.buildActivity(NavigationAvatarActivity.class).setup().visible()) {
            NavigationAvatarActivity activity = c.get();
            ScreenNodes.pass(1500);
            List<String> texts = ScreenNodes.texts(activity);
            assertTrue(String.valueOf(texts), texts.containsAll(List.of("Car", "Concept car")));

            ScreenNodes.click(activity, "Car", 0);
            ScreenNodes.pass(500);
            assertEquals("car", NavigationAvatar.INSTANCE.selected(activity));
        }
    }

    /** On a small phone (Robolectric's 320x470 dp) the grid scrolls: a swipe brings up the last avatar, and a paid user's touch on it picks it. */
    @Test
    public void theLastAvatarTakesATouchOnASmallScreen() throws Exception {
        // A paid user: every avatar unlocked (each test's application sets the premium check again).
        NavigationAvatar.INSTANCE.setPremium(() -> true);
        try (ActivityController<NavigationAvatarActivity> c = Robolectric.buildActivity(NavigationAvatarActivity.class).setup().visible()) {
            NavigationAvatarActivity activity = c.get();
            ScreenNodes.pass(1500);
            Rect car = ScreenNodes.bounds(activity, "Car");
            ScreenNodes.drag(activity, (car.getLeft() + car.getRight()) / 2, car.getBottom(), 0);
            ScreenNodes.touchText(activity, "Cartoon car 44");
            assertEquals("toon-44", NavigationAvatar.INSTANCE.selected(activity));
        }
    }

    /** A locked avatar's tap opens the store's dialog, headed with the avatars and saying why. */
    @Test
    public void aLockedAvatarOpensTheStoreDialogSayingWhy() throws Exception {
        try (ActivityController<NavigationAvatarActivity> c = Robolectric.buildActivity(NavigationAvatarActivity.class).setup().visible()) {
            NavigationAvatarActivity activity = c.get();
            ScreenNodes.pass(1500);
            ScreenNodes.click(activity, "Concept car", 0);
            ScreenNodes.pass(500);
            Dialog store = ShadowDialog.getLatestDialog();
            List<String> texts = ComposeScreens.texts(ScreenNodes.windowNodes(store.getWindow().getDecorView()));
            assertTrue(String.valueOf(texts), texts.containsAll(List.of("Navigation avatars", "Unlock every premium map feature.")));
        }
    }

    /** Each avatar's card shows its preview above its name (a card with its 60 dp preview is taller than 90 dp), the default arrow's from the app's assets. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAvatarCardsShowTheirPreviews() throws Exception {
        try (ActivityController<NavigationAvatarActivity> c = Robolectric.buildActivity(NavigationAvatarActivity.class).setup().visible()) {
            NavigationAvatarActivity activity = c.get();
            ScreenNodes.pass(1500);
            ScreenNodes.draw(activity);
            float density = activity.getResources().getDisplayMetrics().density;
            List<String> shown = new java.util.ArrayList<>();
            for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
                for (String name : List.of("Concept car", "Default arrow")) {
                    if (ComposeScreens.texts(List.of(node)).contains(name) && !ComposeScreens.onClicks(List.of(node)).isEmpty()) {
                        assertTrue(name + " " + node.getBoundsInRoot(), node.getBoundsInRoot().getHeight() > 90 * density);
                        shown.add(name);
                    }
                }
            }
            assertEquals(2, shown.size());
        }
    }
}
