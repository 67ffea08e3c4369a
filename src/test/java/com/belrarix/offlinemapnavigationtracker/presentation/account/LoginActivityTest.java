package com.belrarix.offlinemapnavigationtracker.presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import org.robolectric.RuntimeEnvironment;

import com.belrarix.offlinemapnavigationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void opensFromItsCallersIntentWithTheSignInButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Button signIn = activity.findViewById(R.id.account_sign_in_button);
        assertEquals(activity.getString(R.string.login_sign_in), signIn.getText().toString());
        assertTrue(signIn.isShown());
    }
}
