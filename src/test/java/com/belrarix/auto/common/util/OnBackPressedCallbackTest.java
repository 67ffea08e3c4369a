/*
 * Checks that OnBackPressedCallback runs its action while the current screen is still on top of
 * the ScreenManager stack, and then pops that screen. A CarContext is built on a hand-made
 * lifecycle, two screens are pushed, and the action records which screen was on top when it ran.
 */
package com.belrarix.auto.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Template;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBackPressedCallbackTest {

    /**
     * A minimal Screen: onGetTemplate must be given, and any template does here.
     */
    private static final class PlainScreen extends Screen {
        PlainScreen(CarContext carContext) {
            super(carContext);
        }

        @NonNull
        @Override
        public Template onGetTemplate() {
            return new MessageTemplate.Builder("screen").build();
        }
    }

    @Test
    public void backNotifiesWhileScreenIsOnTopThenPopsIt() {
        // The registry needs its owner and the owner returns the registry, so a one-element array
        // closes that loop.
        LifecycleOwner[] owner = new LifecycleOwner[1];
        // createUnsafe skips the registry's main-thread checks.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(() -> owner[0].getLifecycle());
        owner[0] = () -> lifecycle;
        // The lifecycle is moved to CREATED before the CarContext is built from it.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        CarContext carContext = CarContext.create(lifecycle);
        // Pushing and popping both go through the ScreenManager of this CarContext.
        ScreenManager screens = carContext.getCarService(ScreenManager.class);
        Screen root = new PlainScreen(carContext);
        Screen top = new PlainScreen(carContext);
        screens.push(root);
        // With root pushed first and top pushed second, top is the screen back should act on.
        screens.push(top);

        List<Screen> seenOnTop = new ArrayList<>();
        // The action records screens.getTop() at the moment it runs, which shows whether the pop
        // has already happened.
        new OnBackPressedCallback(carContext, () -> seenOnTop.add(screens.getTop())).handleOnBackPressed();

        // The action runs exactly once.
        assertEquals(1, seenOnTop.size());
        // When the action ran, the pushed top screen was still on top.
        assertSame(top, seenOnTop.get(0));
        // After the callback returns, top has been popped and root is on top again.
        assertSame(root, screens.getTop());
    }
}
