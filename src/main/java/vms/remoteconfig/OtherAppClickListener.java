package vms.remoteconfig;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ne.services.android.navigation.testapp.activity.OtherAppsAdapter;
import com.ne.services.android.navigation.testapp.activity.OtherAppsData;

/**
 * Written from its caller (testapp OtherAppsAdapter.getView: new OtherAppClickListener(this,
 * position) on the row and on its Install button): a tap opens that app's store URL, as the older
 * shell's OtherAppsAdapter does with its rows.
 */
public final class OtherAppClickListener implements View.OnClickListener {
    public final OtherAppsAdapter adapter;
    public final int position;

    public OtherAppClickListener(OtherAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        OtherAppsData data = (OtherAppsData) adapter.items.get(position);
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAppUrl())));
    }
}
