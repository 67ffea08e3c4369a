package com.belrarix.offlinemapnavigationtracker.presentation.account;

import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.belrarix.offlinemapnavigationtracker.R;

/**
 * The sign-in screen that a composable opens with a plain intent once it has started loading the
 * config; the activity component has nothing to inject into it. Sign-in is a service this build
 * does not rebuild: the screen shows its sign-in button (id account_sign_in_button) and nothing
 * signs in.
 */
public class LoginActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button signIn = new Button(this);
        signIn.setId(R.id.account_sign_in_button);
        signIn.setText(R.string.login_sign_in);
        setContentView(signIn);
    }
}
