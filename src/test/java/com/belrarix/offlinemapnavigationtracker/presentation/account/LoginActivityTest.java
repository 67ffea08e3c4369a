/*
 * A Robolectric test presses LoginActivity's sign-in button and checks the activity started for a
 * result: its request code, its class and its NO_IMPL action. It then runs that hub activity with
 * the same intent, takes its RESULT_CANCELED answer, feeds it back to the login screen, and reads
 * the status text.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belrarix.account.AccountConstant;
import com.belrarix.offlinemapnavigationtracker.R;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The sign-in button runs the account library's Google sign-in: it opens the sign-in screen, which
 * answers as a failed sign-in on this machine, and the screen then says the sign-in failed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void signInEndsAsFailedAndTheScreenSaysSo() {
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity login = c.get();
            login.findViewById(R.id.account_sign_in_button).performClick();

            // Robolectric records the start instead of launching anything, so the test builds the
            // started activity itself below.
            ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
            assertEquals(AccountConstant.RC_SIGN_IN, started.requestCode);
            assertEquals(SignInHubActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals("com.google.android.gms.auth.NO_IMPL", started.intent.getAction());

            // setup takes the hub through its lifecycle with the button's own intent, and during
            // that it sets its result.
            try (ActivityController<SignInHubActivity> hub = Robolectric.buildActivity(SignInHubActivity.class, started.intent).setup()) {
                int resultCode = shadowOf(hub.get()).getResultCode();
                Intent resultData = shadowOf(hub.get()).getResultIntent();
                assertEquals(Activity.RESULT_CANCELED, resultCode);
                // Delivers the hub's code and data to the login activity as the answer to the
                // recorded start.
                shadowOf(login).receiveResult(started.intent, resultCode, resultData);
            }
            // Lets work posted while the result was handled run before the status text is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(login.getString(R.string.login_sign_in_failed), login.signInStatus.getText().toString());
        }
    }
}
