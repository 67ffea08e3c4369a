package com.belrarix.offlinemapnavigationtracker.presentation.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrarix.account.AccountManager;
import com.belrarix.account.AccountsDetails;
import com.belrarix.account.AccountsSignInCallback;
import com.belrarix.offlinemapnavigationtracker.R;

/**
 * The sign-in screen that a composable opens with a plain intent once it has started loading the
 * config; the activity component has nothing to inject into it. Its sign-in button (id
 * account_sign_in_button) starts the account library's Google sign-in, whose result comes back
 * here and is shown under the button. Sign-in services are not rebuilt: on this machine the
 * sign-in always ends as a failed one.
 */
public class LoginActivity extends FragmentActivity {

    public TextView signInStatus;

    public final AccountsSignInCallback signInCallback = new AccountsSignInCallback() {
        @Override
        public void onSuccess(AccountsDetails accountsDetails) {
            signInStatus.setText(getString(R.string.login_signed_in, accountsDetails.getEmailId()));
        }

        @Override
        public void onFailed(Exception exception) {
            signInStatus.setText(R.string.login_sign_in_failed);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        Button signIn = new Button(this);
        signIn.setId(R.id.account_sign_in_button);
        signIn.setText(R.string.login_sign_in);
        signIn.setOnClickListener(view -> AccountManager.getInstance().signInAccount(this));
        content.addView(signIn);
        signInStatus = new TextView(this);
        content.addView(signInStatus);
        setContentView(content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AccountManager.getInstance().processActivityResult(requestCode, resultCode, data, signInCallback);
    }
}
