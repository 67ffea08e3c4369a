/*
 * Shows a snap feed in a RecyclerView where null entries render as loading rows and every other
 * entry as a feed card. Binding wires each card's taps to a full-screen details dialog, to
 * finishing the activity and showing the place on the StandardRouteActivity map, to a like toggle
 * posted by LikeFeedReviewAsyncTask, and to a reason picker whose choice
 * SendFeedErrorReportAsyncTask posts. The details dialog reuses the like, share and report paths
 * and pages images through FullScreenImageAdapter. A successful report removes the item from the
 * shared list and records its id in Preferences.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.SnapFeedActivity;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.helper.TouchImageView;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedData;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnFeedItemClickListener;
import com.belrarix.gpsdrivingroute.vmsnapfeed.holder.FeedItemViewHolder;
import com.belrarix.gpsdrivingroute.vmsnapfeed.holder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads positions from the list it was given and also mutates it, so item data and removals are
 * visible to whoever owns that list.
 */
public class SnapFeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static final String FEED_ACCOUNT_TYPE = "1";
	public static final String BUSINESS_ACCOUNT_TYPE = "2";
	/**
	 * Cards with this account type ignore taps on their main area, so no details dialog opens for
	 * them.
	 */
	public static final String PENDING_ACCOUNT_TYPE = "-1";

	/**
	 * View types chosen by getItemViewType; they only need to differ from each other.
	 */
	private final int VIEW_TYPE_ITEM = 0;
	private final int VIEW_TYPE_LOADING = 1;

	/**
	 * Stored as given, not copied; reported items are removed from this same list.
	 */
	private List<SnapFeedData> mSnapFeedList;
	/**
	 * An Activity rather than a plain Context because map and place actions call finish() on it
	 * and dialogs are built from it.
	 */
	private Activity mContext;

	private OnFeedItemClickListener mFeedItemListener;

	// Report dialog
	private AlertDialog alertDialogObject;

	/**
	 * Overwritten each time a details dialog opens, so image taps in FullScreenImageAdapter fade
	 * the bars of the most recently opened dialog.
	 */
	private LinearLayout feedDetailsTopHudHolder, feedDetailsBottomHudHolder;

	/**
	 * @param context A reference to the activity
	 * @param snapFeedList A reference to the snap feed items
	 */
	public SnapFeedListAdapter(Activity context, List<SnapFeedData> snapFeedList) {
		mContext = context;
		mSnapFeedList = snapFeedList;
	}

	@Override
	public int getItemViewType(int position) {
		// A null entry becomes a loading row; any non-null SnapFeedData becomes a feed card.
		return mSnapFeedList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Remains null for a viewType other than the two returned by getItemViewType.
		RecyclerView.ViewHolder viewHolder = null;

		if(viewType == VIEW_TYPE_ITEM) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.snap_feed_list_item, parent, false);
			viewHolder = new FeedItemViewHolder(itemView, mContext);
		}
		else if(viewType == VIEW_TYPE_LOADING) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
			viewHolder = new LoadingViewHolder(itemView);
		}

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

		if(viewHolder instanceof FeedItemViewHolder) {
			final FeedItemViewHolder holder = (FeedItemViewHolder)viewHolder;
			// Listeners are set again on every bind, replacing those left on a recycled holder
			// from its previous item.
			holder.bindSnapFeed(mSnapFeedList.get(position));

			//open details dialog
			holder.placeHolder.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The position is read at click time, not captured at bind time, so a click
					// after removals acts on the item now at this slot.
					int pos = holder.getAdapterPosition();
					String accountType = mSnapFeedList.get(pos).getAccountType();

					// Pending items stop here, before any dialog is built.
					if (accountType.equals(PENDING_ACCOUNT_TYPE)) {
						return;
					}
					dialogFeedDetailsView(mSnapFeedList.get(pos));
				}
			});

			//place card click
			holder.placeBottomHudHolder.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The activity is finished first; the map call goes through the static
					// StandardRouteActivity instance, not through mContext.
					mContext.finish();
					int pos = holder.getAdapterPosition();
					SnapFeedData snapFeedData = mSnapFeedList.get(pos);

					//show business annotation on map
					showAnnotationOnMap(snapFeedData);
				}
			});

			holder.feedLikeCount.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = holder.getAdapterPosition();
					SnapFeedData snapFeedData = mSnapFeedList.get(pos);
					// Review type "0" is the like toggle; the tapped count view's selected state
					// later decides whether the like is added or removed.
					makeFeedReviewServerCall("0",snapFeedData,v);
				}
			});

			holder.feedPlanAVisit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Does nothing unless a StandardRouteActivity instance exists; the three fixed
					// strings go as the list argument together with the item's coordinates.
					if (StandardRouteActivity.getInstance() != null) {
						int pos = holder.getAdapterPosition();
						List<String> list = new ArrayList<>();
						list.add("134");
						list.add("26");
						list.add("74");
						StandardRouteActivity.getInstance().getBusinessPlaceList(mContext, list, mSnapFeedList.get(pos).getLatitude(),
								mSnapFeedList.get(pos).getLongitude());
					}
				}
			});

			holder.feedShare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = holder.getAdapterPosition();
					// Sharing only shows a short toast.
					fbShareAction(mSnapFeedList.get(pos));
				}
			});

			holder.feedReportFlag.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = holder.getAdapterPosition();
					SnapFeedData snapFeedData = mSnapFeedList.get(pos);
					ShowReportFeedDialog(snapFeedData);
				}
			});


		}
		else if(viewHolder instanceof LoadingViewHolder) {
			((LoadingViewHolder)viewHolder).progressBar.setIndeterminate(true);
		}
	}

	@Override
	public int getItemCount() {
		// Counts loading entries as well as feed items.
		return mSnapFeedList.size();
	}

	public void setOnFeedItemListener(OnFeedItemClickListener feedItemListener) {
		mFeedItemListener = feedItemListener;
	}
	/**
	 * Reads the FCM token on the UI thread; with no token, or if anything throws, an error alert
	 * is shown and no request starts.
	 */
	private void makeFeedReviewServerCall(String reviewType, SnapFeedData snapFeedData, View selectedView) {
		try {
			String currentDeviceToken = FirebaseInstanceId.getInstance().getToken();
			if (currentDeviceToken != null) {
				// Parameter order token, feed id, type matches the params indices read in
				// doInBackground.
				new LikeFeedReviewAsyncTask(snapFeedData, selectedView).execute(currentDeviceToken,snapFeedData.getFeedId(),reviewType);
			} else {
				alert(mContext.getResources().getString(
						R.string.text_Business_Alert_error_processing));
			}
		} catch (Exception e) {
			e.printStackTrace();
			alert(mContext.getResources().getString(
					R.string.text_Business_Alert_error_processing));
		}
	}

	/**
	 * Lists six reason strings; the chosen string's text is posted as the report comment, and the
	 * built dialog is kept in alertDialogObject for the cancel button and the report task.
	 */
	private void ShowReportFeedDialog(final SnapFeedData mSnapFeedData) {
		final CharSequence[] photoFlag = {
				mContext.getResources().getString(
						R.string.PHOTO_RAP_WRONG_PLACE),
				mContext.getResources().getString(
						R.string.PHOTO_RAP_POOR_IMAGE_QUALITY),
				mContext.getResources().getString(
						R.string.PHOTO_RAP_EXPLICIT),
				mContext.getResources().getString(
						R.string.PHOTO_RAP_HATE_SPEECH_OR_VIOLENCE),
				mContext.getResources().getString(
						R.string.PHOTO_RAP_SPAM),
				mContext.getResources().getString(
						R.string.PHOTO_RAP_COPYRIGHTED) };

		AlertDialog.Builder photoFlagDialog = new AlertDialog.Builder(
				mContext);
		photoFlagDialog.setTitle(mContext.getResources().getString(
				R.string.PHOTO_RAP_DIALOG_TITLE));
		photoFlagDialog.setItems(photoFlag,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String reviewMessage = photoFlag[which]
								.toString();
						// The dialog passed here is the one stored on the line that creates it,
						// which runs before any item can be tapped.
						new SendFeedErrorReportAsyncTask(mSnapFeedData,alertDialogObject).execute(mSnapFeedData.getFeedId(),reviewMessage);
					}
				});
		photoFlagDialog.setPositiveButton(
				mContext.getResources().getString(
						R.string.text_AlertOption_Cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
										int which) {
						alertDialogObject.dismiss();
					}
				});
		// Replaces any earlier report dialog held in the field.
		alertDialogObject = photoFlagDialog.create();
		alertDialogObject.show();
	}
	/**
	 * Needs a live StandardRouteActivity. The first image of the place list, if any, is used as
	 * the annotation picture; with no images null is passed.
	 */
	private void showAnnotationOnMap(SnapFeedData snapFeedData) {
		if (StandardRouteActivity.getInstance() != null) {
			StandardRouteActivity.getInstance().showFeedAnnotation(new SKCoordinate(snapFeedData.getLatitude(), snapFeedData.getLongitude()),
					mContext.getResources().getString(R.string.action_snap_feed),
					snapFeedData.getFeedPlaceDetails(),
					snapFeedData.getPlaceImageList().isEmpty() ? null : (String) snapFeedData.getPlaceImageList().get(0));
		}
	}
	/**
	 * The toast uses the SnapFeedActivity instance, not mContext, and nothing appears when that
	 * instance is absent.
	 */
	private void fbShareAction(SnapFeedData mSnapFeedData) {
		if (SnapFeedActivity.getInstance() != null) {
			Toast.makeText(SnapFeedActivity.getInstance(), "Coming soon", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * The progress dialog opens on the UI thread, doInBackground posts the review, and
	 * onPostExecute applies the toggle to the data and the tapped view.
	 */
	private class LikeFeedReviewAsyncTask extends AsyncTask<String, Void, String> {

		SnapFeedData mSnapFeedData;
		/**
		 * Set in doInBackground from params[2] and read back in onPostExecute.
		 */
		String reviewType;
		ProgressDialog mProgressDialog;
		View selectedView;

		LikeFeedReviewAsyncTask(SnapFeedData snapFeedData, View selectedView) {
			mSnapFeedData = snapFeedData;
			this.selectedView = selectedView;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				// Dismissed first so the progress dialog closes whether the call succeeded or
				// failed.
				mProgressDialog.dismiss();
				// Success means a JSON object whose "error" field equals "ok" in any case; a null
				// result, a missing key or unparsable text (the empty string included) throws or
				// fails and falls to the alert below.
				if (result != null
						&& new JSONObject(result).getString("error")
						.equalsIgnoreCase("ok")) {

					// Only type "0" changes anything; any other successful type returns without
					// updates.
					switch (reviewType) {
						case "0":
							// Selected means already liked; for example a selected view showing 5
							// becomes 4 and unselected, an unselected one showing 5 becomes 6 and
							// selected.
							if (selectedView.isSelected()) {
								mSnapFeedData.setFeedDidILike(false);
								mSnapFeedData.setFeedLikesCount(mSnapFeedData.getFeedLikesCount() - 1);
								((TextView) selectedView).setText(String.valueOf(mSnapFeedData.getFeedLikesCount()));
							} else {
								mSnapFeedData.setFeedDidILike(true);
								mSnapFeedData.setFeedLikesCount(mSnapFeedData.getFeedLikesCount() + 1);
								((TextView) selectedView).setText(String.valueOf(mSnapFeedData.getFeedLikesCount()));
							}

							// Flipped after the count so the branch above reads the state from
							// before the tap.
							selectedView.setSelected(selectedView.isSelected() ? false : true);
							// Redraws the whole list so a card reflects a like toggled from the
							// details dialog.
							notifyDataSetChanged();

							break;
					}
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Reached when the response is not "ok" or parsing threw.
			alert(mContext.getResources().getString(R.string.text_Business_Alert_error_processing));
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mProgressDialog = new ProgressDialog(mContext);
			mProgressDialog.setMessage(mContext.getResources().getString(R.string.text_ProgressBar_Loading));
			// Cancelling the progress dialog cancels the task, so onCancelled runs instead of
			// onPostExecute and neither data nor views change.
			mProgressDialog.setCancelable(true);
			mProgressDialog.show();
			mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					cancel(true);
				}
			});

		}

		@Override
		protected String doInBackground(String... params) {
			String url = URLConstants.urlPostFeedReview;

			JSONObject jsonParamsLikeFeed = new JSONObject();
			try {
				jsonParamsLikeFeed.put("token", params[0]);
				jsonParamsLikeFeed.put("feedid", params[1]);
				jsonParamsLikeFeed.put("type", params[2]);
				reviewType = params[2];

			} catch (JSONException e) {
				e.printStackTrace();
				// The empty string makes onPostExecute fail to parse and show the error alert.
				return "";
			}

			// Building post parameters
			HashMap<String, String> postParams = new HashMap<>();
			// The whole JSON body goes as the value of a single entry with an empty key;
			// JSONParser decides how that entry is encoded.
			postParams.put("", jsonParamsLikeFeed.toString());

			// Making a request to url and getting response
			JSONParser jsonParser = new JSONParser();
			String jsonResponse = jsonParser.sendPostRequest(url, postParams);
			return jsonResponse;

		}

	}

	private void alert(String message) {
		AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
		alert.setMessage(message);
		// A null listener means the OK button only closes the alert.
		alert.setNeutralButton(mContext.getResources().getString(R.string.text_AlertOption_Ok), null);
		alert.create().show();
	}

	/**
	 * Builds a full-screen dialog for one item, wires its actions, fills its texts and shows it;
	 * nothing appears until the final show().
	 */
	private void dialogFeedDetailsView(final SnapFeedData mSnapFeedData) {
		final Dialog mFeedDetailedViewPanel = new Dialog(mContext, R.style.AppTheme);
		mFeedDetailedViewPanel.setContentView(R.layout.layout_snap_feed_details);

		// Fixed for this dialog and used in the page counter as the total.
		final int photosCount = mSnapFeedData.getPlaceImageList().size();

		// Stored in adapter fields because image taps inside FullScreenImageAdapter fade these
		// bars.
		feedDetailsTopHudHolder = mFeedDetailedViewPanel.findViewById(R.id.feedDetailsTopHudHolder);
		feedDetailsBottomHudHolder = mFeedDetailedViewPanel.findViewById(R.id.feedDetailsBottomHudHolder);

		TextView tv_feed_title = mFeedDetailedViewPanel.findViewById(R.id.tv_feed_title);
		TextView tv_feed_author_name = mFeedDetailedViewPanel.findViewById(R.id.tv_feed_author_name);
		TextView tv_feed_time = mFeedDetailedViewPanel.findViewById(R.id.tv_feed_time);
		final TextView tv_feed_image_count = mFeedDetailedViewPanel.findViewById(R.id.tv_feed_image_count);
		TextView tv_feed_description = mFeedDetailedViewPanel.findViewById(R.id.tv_feed_description);
		TextView tv_feed_place_details = mFeedDetailedViewPanel.findViewById(R.id.feedPlaceDetails_textView);

		final ViewPager viewPager = mFeedDetailedViewPanel.findViewById(R.id.feedImage_viewPager);

		TextView tv_feed_like_label = mFeedDetailedViewPanel.findViewById(R.id.tv_feed_like_label);
		ImageView iv_feed_share = mFeedDetailedViewPanel.findViewById(R.id.iv_feed_share);
		ImageView iv_feed_report_label = mFeedDetailedViewPanel.findViewById(R.id.iv_feed_report_label);

		RelativeLayout placeDescriptionHudHolder = mFeedDetailedViewPanel.findViewById(R.id.feedPlaceDetailsHudHolder);
		// Same route as the card's bottom bar, but the dialog is dismissed before the activity
		// finishes.
		placeDescriptionHudHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFeedDetailedViewPanel.dismiss();
				mContext.finish();
				showAnnotationOnMap(mSnapFeedData);
			}
		});

		ImageView iv_dialog_back = mFeedDetailedViewPanel.findViewById(R.id.iv_back_arrow);
		iv_dialog_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFeedDetailedViewPanel.dismiss();
			}
		});

		FullScreenImageAdapter imageAdapter = new FullScreenImageAdapter(mSnapFeedData.getPlaceImageList());
		viewPager.setAdapter(imageAdapter);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Page indexes are zero-based, so the third of 5 images shows "3/5".
				tv_feed_image_count.setText((position+1)+"/"+photosCount);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});

		tv_feed_like_label.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog's label is the toggled view, so its count and selection update here
				// and notifyDataSetChanged refreshes the list card.
				makeFeedReviewServerCall("0", mSnapFeedData, v);
			}
		});

		iv_feed_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fbShareAction(mSnapFeedData);
			}
		});

		iv_feed_report_label.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowReportFeedDialog(mSnapFeedData);
			}
		});

		tv_feed_title.setText(mSnapFeedData.getFeedTitle());

		String sharedByText = String.format(mContext.getResources().getString(R.string.text_shared_by), mSnapFeedData.getAuthorName());
		SpannableString spannable = new SpannableString(sharedByText);
		// Shrinks everything before the author name to 70% size, which assumes the name ends the
		// text; a 13-character text with a 3-character name spans characters 0 to 10.
		spannable.setSpan(new RelativeSizeSpan(0.7f), 0, sharedByText.length() - mSnapFeedData.getAuthorName().length(), 0);
		tv_feed_author_name.setText(spannable);

		tv_feed_time.setText(FeedItemViewHolder.getTimeFormat(mSnapFeedData.getFeedTime()));

		tv_feed_like_label.setText(String.valueOf(mSnapFeedData.getFeedLikesCount()));

		tv_feed_place_details.setText(mSnapFeedData.getFeedPlaceDetails());

		// The counter only shows with more than one image; onPageSelected fires only on page
		// changes, so the first label is set here.
		if (photosCount > 1) {
			tv_feed_image_count.setText("1/"+photosCount);
			tv_feed_image_count.setVisibility(View.VISIBLE);
		} else {
			tv_feed_image_count.setVisibility(View.GONE);
		}

		// A description of only whitespace hides the view.
		if(mSnapFeedData.getFeedDescription().trim().isEmpty()) {
			tv_feed_description.setVisibility(View.GONE);
		}
		else {
			tv_feed_description.setText(mSnapFeedData.getFeedDescription());
			tv_feed_description.setVisibility(View.VISIBLE);
		}

		// Syncs the label's selected state with the item so the like toggle starts from the right
		// branch.
		if(mSnapFeedData.isFeedDidILike()) {
			tv_feed_like_label.setSelected(true);
		}
		else {
			tv_feed_like_label.setSelected(false);
		}

		mFeedDetailedViewPanel.show();

	}

	/**
	 * One page per image path, each loaded with Picasso; an inner class so it can reach mContext
	 * and the HUD bar fields.
	 */
	public class FullScreenImageAdapter extends PagerAdapter {

		private LayoutInflater inflater;
		private ArrayList<String> imagePaths;

		FullScreenImageAdapter(ArrayList<String> imagePaths) {
			this.imagePaths = imagePaths;
		}

		@Override
		public int getCount() {
			return this.imagePaths.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are identified by their root view, which is what instantiateItem returns.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			// The inflater is fetched again for every page.
			inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View viewLayout = inflater.inflate(R.layout.layout_snap_feed_details_image, container, false);
			TouchImageView imgDisplay = viewLayout.findViewById(R.id.iv_feed_place_photo);
			imgDisplay.setOnClickListener(new View.OnClickListener() {
											  @Override
											  public void onClick(View v) {
												  // Both bars visible means both fade out; any other
												  // combination fades both in.
												  if (feedDetailsTopHudHolder.getVisibility() == View.VISIBLE && feedDetailsBottomHudHolder.getVisibility() == View.VISIBLE) {
													  AnimationHelper.animateAlphaClose(feedDetailsTopHudHolder);
													  AnimationHelper.animateAlphaClose(feedDetailsBottomHudHolder);
												  } else {
													  AnimationHelper.animateAlphaOpen(feedDetailsTopHudHolder);
													  AnimationHelper.animateAlphaOpen(feedDetailsBottomHudHolder);
												  }
											  }
										  }
			);

			// Shows a placeholder while loading and an error drawable on failure; the callback
			// methods do nothing.
			Picasso.get()
					.load(imagePaths.get(position))
					.placeholder(R.drawable.feed_image)
					.error(R.drawable.feed_image_error)
					.into(imgDisplay, new Callback.EmptyCallback() {
						@Override
						public void onSuccess() {
						}

						@Override
						public void onError(Exception e) {

						}
					});

			// The view must be added to the container and also returned, matching the identity
			// check in isViewFromObject.
			container.addView(viewLayout);

			return viewLayout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The cast requires the page layout's root to be a LinearLayout.
			container.removeView((LinearLayout) object);
		}
	}

	/**
	 * Posts a report for one feed; on success drops the item from the list, closes the reason
	 * picker and remembers the feed id.
	 */
	public class SendFeedErrorReportAsyncTask extends AsyncTask<String, Void, String> {

		SnapFeedData mSnapFeedData;
		ProgressDialog mProgressDialog;
		/**
		 * The reason picker, dismissed only after a successful report.
		 */
		AlertDialog couponFeedbackDialog;

		SendFeedErrorReportAsyncTask(SnapFeedData snapFeedData, AlertDialog couponFeedbackDialog) {
			mSnapFeedData = snapFeedData;
			this.couponFeedbackDialog = couponFeedbackDialog;
		}

		@Override
		protected void onPostExecute(String str) {
			try {

				mProgressDialog.dismiss();
				// Same success rule as the like task: "error" must equal "ok" in any case.
				if (str != null && new JSONObject(str).getString("error").equalsIgnoreCase("ok")) {

					// List.remove(Object) drops the first element equal to this item, then the
					// whole list is redrawn.
					mSnapFeedList.remove(mSnapFeedData);
					notifyDataSetChanged();

					if (couponFeedbackDialog.isShowing()) {
						couponFeedbackDialog.dismiss();
					}

					//Remember the reported feed
					List<String> reportedFeedsList = Preferences.getSnapFeedFlaggedList(mContext);
					if(reportedFeedsList == null) {
						reportedFeedsList = new ArrayList<>();
					}
					reportedFeedsList.add(mSnapFeedData.getFeedId());
					Preferences.saveSnapFeedFlaggedList(mContext, reportedFeedsList);

					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Failure shows a toast instead of an alert and leaves the reason picker open.
			Toast.makeText(mContext, mContext.getResources().getString(R.string.text_Business_Alert_error_processing), Toast.LENGTH_LONG).show();
		}

		@Override
		protected void onPreExecute() {
			mProgressDialog = new ProgressDialog(mContext);
			mProgressDialog.setMessage(mContext.getResources().getString(R.string.text_ProgressBar_Loading));
			mProgressDialog.setCancelable(true);
			mProgressDialog.show();

			mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					cancel(true);
				}
			});

		}

		@Override
		protected String doInBackground(String... params) {

			String url = URLConstants.urlPostFeedReport;
			JSONObject jsonParams = new JSONObject();
			try {
				// Unlike the like task, the token is read here on the background thread; no token
				// returns the empty string, which onPostExecute treats as failure.
				String currentDeviceToken = FirebaseInstanceId.getInstance().getToken();
				if(currentDeviceToken == null) {
					return "";
				}
				jsonParams.put("token", currentDeviceToken);
				jsonParams.put("feedid", params[0]);
				jsonParams.put("comment", params[1]);
				// The admin and appid values come from string resources, not from the task's
				// parameters.
				jsonParams.put("admin", mContext.getResources().getString(R.string.text_admin));
				jsonParams.put("appid", mContext.getResources().getString(R.string.appNameId));

			} catch (JSONException e) {
				e.printStackTrace();
				return "";
			}

			HashMap<String, String> postParams = new HashMap<>();
			postParams.put("", jsonParams.toString());
			JSONParser jsonParser = new JSONParser();
			return jsonParser.sendPostRequest(url, postParams);
		}

	}

}
