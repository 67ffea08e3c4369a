/*
 * Shows one web page in a WebView and passes the page's file-upload requests to a system picker.
 * onCreate applies an optional theme from the launching intent, loads the page with JavaScript
 * enabled, and registers the activity-result launcher. MyWebChromeClient stores the page's
 * callback in uploadMessage and starts the picker through that launcher. handleFileChooserResult
 * then hands the picked URIs back to the page and clears the callback. The back key steps through
 * the WebView's history before it closes the activity.
 */
package com.belrarix.search.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.belrarix.search.ui.utils.MyWebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

public class ContributionSearchActivity extends FragmentActivity {

    public WebView webView;
    public static final int REQUEST_SELECT_FILE = 100;
    public ActivityResultLauncher<Intent> fileChooserLauncher;
    public ValueCallback<Uri[]> uploadMessage;

    /**
     * Returns early when no callback is pending, for example after the launch failed and
     * uploadMessage was cleared. Clearing it after delivery means each callback is answered once.
     */
    public final void handleFileChooserResult(ActivityResult result) {
        if (uploadMessage == null) {
            return;
        }
        Uri[] results;
        // parseResult turns a cancelled result or missing data into null, which the page takes as
        // "no file chosen".
        results = WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData());
        uploadMessage.onReceiveValue(results);
        uploadMessage = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // -1 marks a missing THEME extra; setTheme runs before setContentView so the layout
            // inflates with the chosen theme.
            int themeType = intent.getIntExtra("THEME", -1);
            if (themeType != -1) {
                setTheme(themeType);
            }
        }
        setContentView(R.layout.activity_contribution_search);
        webView = findViewById(R.id.webView_contribution_dialog);
        ProgressBar progressBar = findViewById(R.id.pb_contribution_dialog);
        final String myUrl = "https://www.search-portal.example/contribution/MissingAddress.html";
        webView.loadUrl(myUrl);
        webView.setWebViewClient(new MyWebViewClient(progressBar));
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new MyWebChromeClient());
        // The launcher is registered here during creation and is used later by MyWebChromeClient
        // each time the page asks for a file.
        fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleFileChooserResult);
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView
                , ValueCallback<Uri[]> filePathCallback
                , WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier request still waiting is answered with null before it is replaced, so
            // that request does not stay open.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            try {
                fileChooserLauncher.launch(intent, null);
            } catch (ActivityNotFoundException e) {
                // Returning false tells the WebView no chooser was shown, so the callback is
                // dropped rather than kept as pending.
                uploadMessage = null;
                Toast.makeText(ContributionSearchActivity.this,
                        getResources().getString(R.string.toastMsg_tryagain),
                        Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both cases: it moves back through page history while there is any,
        // and only then finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
