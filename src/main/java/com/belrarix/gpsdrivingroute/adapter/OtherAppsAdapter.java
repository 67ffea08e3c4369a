/*
 * Lists other apps, each with its name, description and icon resource, and makes the whole row
 * open that app's URL. Tapping a row starts an ACTION_VIEW intent on the entry's URL through the
 * Activity given to the constructor. It then reports the app name through StandardRouteActivity's
 * analytics method, which needs that activity's static instance to be present.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.datas.OtherAppsData;

import java.util.List;

public class OtherAppsAdapter extends ArrayAdapter<OtherAppsData> {
	private LayoutInflater inflater;
	private List<OtherAppsData> OtherAppsList;
	private Context context;

	public OtherAppsAdapter(Activity context, List<OtherAppsData> liOtherAppses) {
		super(context, R.layout.other_apps_adapter, liOtherAppses);
		this.context = context;
		inflater = context.getLayoutInflater();
		this.OtherAppsList = liOtherAppses;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {

			// A row is built only when no recycled view is supplied; later binds reuse the
			// ViewHolder stored as the view's unkeyed tag.
			convertView = inflater.inflate(R.layout.other_apps_adapter, null);
			// Create a ViewHolder. we store references to the child views so we
			// can later update the views without looking them up
			holder = new ViewHolder();

			holder.ll_MainLayout = (LinearLayout) convertView.findViewById(R.id.ll_OtherAppsAdapter);

			// retrieve child views by their IDs and store them in the ViewHolder
			holder.tv_appName = (TextView) convertView.findViewById(R.id.tv_other_app_name);
			holder.appCost = (TextView) convertView.findViewById(R.id.tv_app_Cost);
			holder.iv_appicon = (ImageView) convertView.findViewById(R.id.iv_appIcon);
			holder.tvAppDescription = (TextView) convertView.findViewById(R.id.tv_other_app_description);
			holder.btnInstall = (Button) convertView.findViewById(R.id.btn_AppInstall);

			convertView.setTag(holder);
			convertView.setTag(R.id.tv_other_app_name, holder.tv_appName);
			convertView.setTag(R.id.btn_AppInstall, holder.btnInstall);

		}

		else {
			// reuse ViewHolder
			holder = (ViewHolder) convertView.getTag();
		}

		// The listener is set on every bind, so a recycled row opens the app it now shows, not the
		// one it was created for. The intent is started before the analytics call, so if
		// startActivity throws, the app is not reported.
		holder.ll_MainLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(OtherAppsList.get(position).getAppUrl()));
				context.startActivity(intent);

				// report the opened app to analytics
				StandardRouteActivity.getInstance().sendOtherAppsAnalytics(
						OtherAppsList.get(position).getAppName());
			}
		});
		// set app name
		holder.tv_appName.setText(OtherAppsList.get(position).getAppName());
		// set app description
		holder.tvAppDescription.setText(OtherAppsList.get(position).getAppDesc());
		// set app icon
		holder.iv_appicon.setImageResource(OtherAppsList.get(position).getAppIcon());

		return convertView;
	}

	/**
	 * Caches the row's child views so that binding a recycled row skips findViewById.
	 */
	static class ViewHolder {
		protected TextView tv_appName, tvAppDescription, appCost;
		protected ImageView iv_appicon;
		protected Button btnInstall;
		protected LinearLayout ll_MainLayout;
	}

}
