/*
 * Handles a tap on the About screen's share view by sending the activity's appDetailsUrl as plain
 * text through the system chooser, whose title is the text_AppStore_Share string.
 */
package vms.remoteconfig;

import android.content.Intent;
import android.view.View;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/** Written from its caller (AboutUsActivity): the share image shares the app's store link as text. */
public final class ShareClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public ShareClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text is read when the view is tapped, so it carries whatever appDetailsUrl holds at
        // that moment.
        share.putExtra(Intent.EXTRA_TEXT, activity.appDetailsUrl);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.text_AppStore_Share)));
    }
}
