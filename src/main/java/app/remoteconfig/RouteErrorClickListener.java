/*
 * Handles a click on the route-finding failure message by reading the error text stored as a tag
 * on failedMessageView and choosing a response. A missing-internet error opens the view's internet
 * and offline-bundle dialog, a path-distance-limit error does nothing, and any other error opens a
 * report dialog. The report dialog shows the message view's text under a themed title, hands the
 * URL tag and the error text to a DialogClickHandler on its positive button, and can be closed
 * only through its buttons.
 */
package app.remoteconfig;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.RouteFindingView;

public final class RouteErrorClickListener implements View.OnClickListener {
    public final RouteFindingView routeFinding;

    public RouteErrorClickListener(RouteFindingView routeFinding) {
        super();
        this.routeFinding = routeFinding;
    }

    @Override
    public void onClick(View view) {
        RouteFindingView routeFindingView = this.routeFinding;
        // An empty error text is used if no error tag is set on the message view.
        Object errorTag = routeFindingView.failedMessageView.getTag(R.id.KEY_ERROR_MESSAGE);
        String error = errorTag == null ? "" : errorTag.toString();
        // Matching is by substring, so the empty default matches neither phrase and the click
        // falls through to the report dialog.
        if (error.contains("Internet not available")) {
            routeFindingView.internetAndOfflineBundleAlertDialog();
        } else if (error.contains("Path distance exceeds the max distance limit")) {
            // distance-limit errors are not offered for reporting
        } else {
            // The URL tag is cast directly, so it must be a String or absent; if it is absent, the
            // report handler receives a null URL.
            String url = (String) routeFindingView.failedMessageView.getTag(R.id.KEY_URL);
            String message = routeFindingView.failedMessageView.getText().toString();
            SpannableString title = new SpannableString(routeFindingView.getResources().getString(R.string.Report_Error));
            ForegroundColorSpan titleColorSpan = new ForegroundColorSpan(Utils.getThemeColor(R.attr.text_color_for_theme_change, routeFindingView.getContext()));
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole title, so all
            // of it takes the theme text colour.
            title.setSpan(titleColorSpan, 0, title.length(), 33);
            SpannableString messageText = new SpannableString(message);
            ForegroundColorSpan messageColorSpan = new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, routeFindingView.getContext()));
            messageText.setSpan(messageColorSpan, 0, messageText.length(), 33);
            AlertDialog.Builder builder = new AlertDialog.Builder(routeFindingView.getContext());
            AlertDialog.Builder titledBuilder = builder.setTitle(title);
            AlertDialog.Builder messageBuilder = titledBuilder.setMessage(messageText);
            String reportLabel = routeFindingView.getResources().getString(R.string.snap_feed_report);
            DialogClickHandler reportHandler = new DialogClickHandler(routeFindingView, url, error, 1);
            AlertDialog.Builder positiveBuilder = messageBuilder.setPositiveButton(reportLabel, reportHandler);
            // A null listener means Cancel only dismisses the dialog.
            AlertDialog.Builder negativeBuilder = positiveBuilder.setNegativeButton(routeFindingView.getResources().getString(R.string.cancel_label), null);
            // Back-press and outside-touch dismissal are disabled, so the user must pick Report or
            // Cancel.
            AlertDialog.Builder finalBuilder = negativeBuilder.setCancelable(false);
            AlertDialog alertDialog = finalBuilder.create();
            alertDialog.show();
            // Runs after show(), because AlertDialog creates its buttons only when the dialog is
            // shown.
            Utils.changeAlertDialogBtnColor(alertDialog, routeFindingView.getContext());
        }
    }
}
