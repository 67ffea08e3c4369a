/*
 * Decides when to ask the user for a store review and shows the chain of alert dialogs that
 * follows. Three public entry points start the flow: a points threshold, an elapsed-days interval,
 * and a back press from a rate-us screen. Each routes to creditsDialogRateThisApp or
 * dialogLikeThisApp. A yes there leads to dialogRateThisApp, and a no leads to feedbackAboutApp.
 * All state lives in Preferences flags, which the button handlers set so that later checks stop or
 * change route.
 */
package com.belrarix.gpsdrivingroute.promotion;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.search.SKSearchResult;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.UserAppFeedbackActivity;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class RateThisAppDialog {

	
	/**
	 * Shows the credits review dialog at most until the credits review flag is set, which happens
	 * only when the user opens the store from that dialog.
	 */
	public static void reviewDialogPointsReachedCheck(Context context) {
	
		boolean credits_review_status = Preferences.getAppCreditsReviewStatus(context);
		
		if (credits_review_status == false) {
		
			int route_points = Preferences.getRoutePointsForReview(context);
			int navigation_points = Preferences.getNavigationPointsForReview(context);
			int search_points = Preferences.getSearchPointsForReview(context);
			int required_credit_points = Preferences.getAppPointsRequiredForReview(context);
			
			// At least one route or navigation point is required, so search points alone never
			// trigger the dialog, though they still count toward the total. Example: route 2,
			// navigation 0, search 5 and required 7 gives 7 >= 7, so the dialog is shown.
			if (route_points>0 || navigation_points>0) {
			
				int earned_credit_points = route_points + navigation_points + search_points;
				if (earned_credit_points>=required_credit_points) {
					// Passing true records that this user reached the prompt by score.
					creditsDialogRateThisApp(context, true);				
				}
			
			}
			
		
			
		}
		
		
	}
	
	
	/**
	 * screenPointsHit is read as a number of days since the dialog was last shown. The check stops
	 * for good once the review status flag is saved by either store button or by the feedback
	 * button.
	 */
	public static void reviewDialogLastOpenedCheck(Context context, int screenPointsHit) {
		
		boolean reviewStatus = Preferences.getAppReviewStatus(context);
		
		if (reviewStatus == false) {
			long shownDate = Preferences.getAppReviewScreenShownDate(context);
			long currentDate = Calendar.getInstance().getTimeInMillis();
			long diff = currentDate - shownDate;
			
			// The 24L makes the whole product long; in int arithmetic anything past about 24.8
			// days would overflow. Example: 3 days gives 3 × 86,400,000 = 259,200,000 ms.
			long options_days = screenPointsHit * 24L * 60 * 60 * 1000;
			
			if (diff>options_days) {
				boolean credits_review_status = Preferences.getAppCreditsReviewStatus(context);
				
				if (credits_review_status == true) {
					boolean internet_status = DemoUtils.isInternetAvailable(context);
					
					if (internet_status == true){
						// Saving the shown date before showing restarts the interval, so the next
						// prompt waits another screenPointsHit days.
						Preferences.saveAppReviewScreenShownDate(context, Calendar.getInstance().getTimeInMillis());
						dialogLikeThisApp(context);
					} else {
						sendAnalytics("App promotion", "App Review Dialog", "Internet connection unavailable");
					}
					
					
				} else {
					boolean internet_status = DemoUtils.isInternetAvailable(context);
					
					if (internet_status == true){
						// The date is saved only when online. creditsDialogRateThisApp returns
						// early when offline, so an offline attempt leaves the date unchanged and
						// the next call tries again.
						Preferences.saveAppReviewScreenShownDate(context, Calendar.getInstance().getTimeInMillis());
					}
					creditsDialogRateThisApp(context, false);
				}
				
				
			}
			
			
		}
		
	}
	
	/**
	 * Offline, it offers a shortcut to system settings and stops; online, it skips the interval
	 * check and picks the dialog by the credits review flag.
	 */
	public static void reviewDialogFromRateUsBackPressed(final Context context) {
		
		boolean internet_status = DemoUtils.isInternetAvailable(context);
		if (internet_status == false) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(context.getResources().getString(R.string.text_Internet_Error));
			
			builder.setPositiveButton(context.getResources().getString(R.string.text_AlertOption_Settings), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Settings.ACTION_SETTINGS);
					context.startActivity(intent);
				}
			});
			
			
			builder.setNegativeButton(context.getResources().getString(R.string.text_AlertOption_Later), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
					
			builder.show();
			
			// Without this return the review dialogs would also open while the error dialog is up.
			return;
		}
		
		boolean credits_review_status = Preferences.getAppCreditsReviewStatus(context);
		
		if (credits_review_status == true) {
			dialogLikeThisApp(context);
		} else {
			creditsDialogRateThisApp(context, false);
		}
		
	}
	
	
	
	/**
	 * Entry to the like/not-really branch. Yes goes on to the rating prompt, and not really goes
	 * on to the feedback prompt.
	 */
	public static void dialogLikeThisApp(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.getResources().getString(R.string.text_AlertMessage_LikeThisApp));
		
		builder.setPositiveButton(context.getResources().getString(R.string.text_AlertOption_rateYes), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialogRateThisApp(context);
				sendAnalytics("App promotion", "App Review Dialog", "App loving this app yes button");
			}
		});
		
		
		builder.setNegativeButton(context.getResources().getString(R.string.text_AlertOption_notReally), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				feedbackAboutApp(context);
				sendAnalytics("App promotion", "App Review Dialog", "App loving this app not really button");
			}
		});
				
		builder.show();
		
		// Logged on every call, after show() has been called.
		sendAnalytics("App promotion", "App Review Dialog", "App review dialog shown");
		
	}
	
	
	/**
	 * Runs a random, per-country draw to decide whether the rating prompt also offers ad removal.
	 * It is true only when a last known location exists, the status is neither 4 nor 5, the store
	 * ad-removal offer flag is false, and reverse geocoding yields a country code. A win saves
	 * status 1 and the matched code, which the store button handlers later turn into status 4.
	 */
	private static boolean appReviewAdRemovalCheck(Context context) {
		boolean status = false;
		int ad_removal_status = Preferences.getAppReviewAdRemovalStatus(context);
		String location = Preferences.getAppLastKnownLocation(context);
		if ((location!=null) && (ad_removal_status!=4) && (ad_removal_status!=5)){
		
			boolean iap_offer_status = Preferences.getIAPAdRemovalGoogleStatus(context);
			if (iap_offer_status == false) {
				
				// Last known location is stored as "latitude@##@longitude"
				String[] coords = location.split("@##@");
				SKCoordinate currentCoord = new SKCoordinate(Double.parseDouble(coords[0]), Double.parseDouble(coords[1]));
				SKSearchResult geoResult = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(currentCoord);
				if (geoResult!=null) {
					if (geoResult.getAddress().getCountryCode()!=null) {
					
						List<String> countryCodes = Preferences.getAppReviewAdRemoveCountryList(context);
						List<String> countryRatios = Preferences.getAppReviewAdRemovedRatio(context);
						// The country code and ratio lists are read in parallel by index, so entry
						// i of the ratios holds the percentage for entry i of the codes.
						if ((countryCodes!=null) && (!countryCodes.isEmpty()) && (countryRatios!=null) && (!countryRatios.isEmpty())) {
						
							for (int i=0; i<countryCodes.size(); i++){
								if (countryCodes.get(i).equalsIgnoreCase(geoResult.getAddress().getCountryCode())) {
									Random rand = new Random();
									// nextInt(100) returns 0 to 99. With a ratio of 30, the 30
									// values 0 to 29 win, which is about a 30% chance per call.
									int r = rand.nextInt(100);
									int countryPercentage = Integer.parseInt(countryRatios.get(i));
									if (r<countryPercentage){
										status = true;
										
										Preferences.saveAppReviewAdRemovalStatus(context, 1);
										Preferences.saveAppReviewAdRemovedSelectedCountryCode(context, countryCodes.get(i));
										sendAnalytics("App promotion", "App Review Ad Remove", "Country code " + geoResult.getAddress().getCountryCode());
									}
									// Only the first matching country code is drawn for; later
									// duplicates are never reached, whether the draw won or not.
									break;
								}
							}
						}
					
					}
				}
			}
		
		
		
		}
		
		
		return status;
	}
	
	
	/**
	 * Offline it only logs and returns, showing no dialog. Online it shows the ad-removal variant
	 * when the draw wins and otherwise falls back to dialogLikeThisApp.
	 */
	public static void creditsDialogRateThisApp(final Context context, final boolean isScoreUser) {
		
		boolean internet_status = DemoUtils.isInternetAvailable(context);
		if (internet_status == false) {
			sendAnalytics("App promotion", "App Credits Review Dialog", "Internet connection unavailable");
			return;
		}
		
		// Saved before the draw, so the by-score flag is set even when the user later declines.
		if (isScoreUser == true)
			Preferences.saveAppReviewByScoreStatus(context, true);
		
		boolean ad_removal_check_status = appReviewAdRemovalCheck(context);
		if (ad_removal_check_status) {
			// The format string is filled with the day count returned by DemoUtils for the
			// selected country.
			String message = String.format(context.getResources().getString(R.string.text_AlertMessage_RateThisApp_RemoveAds), DemoUtils.getAdReviewedSelectedCountryDaysCount(context));
			
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(context.getResources().getString(R.string.text_AlertMessage_LikeThisApp));
			builder.setMessage(message);
			
			builder.setPositiveButton(context.getResources().getString(R.string.text_AlertOption_okSure), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// If opening the store throws, the flags below are never saved, so the prompt
					// can appear again, and the user sees an error toast instead.
					try {
						 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppSelection.getAppDetailsStoreDeepLink(context)));
						 context.startActivity(intent);
						 
						 Preferences.saveAppReviewStatus(context, true);
						 // Setting the credits flag stops reviewDialogPointsReachedCheck and sends
						 // later interval and back-press checks to dialogLikeThisApp.
						 Preferences.saveAppCreditsReviewStatus(context, true);
						 Preferences.saveAppReviewByScoreStatus(context, true);
						 Preferences.saveAppReviewCreditsUserStatus(context, true);
						 
						 int adRemovalStatus = Preferences.getAppReviewAdRemovalStatus(context);
						 // Only a user who won the draw (status 1) moves to status 4 with a date.
						 // That excludes them from future draws, since status 4 fails the check.
						 if (adRemovalStatus == 1) {
							 Preferences.saveAppReviewAdRemovalStatus(context, 4);
							 Preferences.saveAppReviewAdRemovedDate(context, Calendar.getInstance().getTimeInMillis());
						 }
						 
						 sendAnalytics("App promotion", "App Credits Review Dialog", "App rate this app ok button");
					} catch (Exception e) {
						Toast.makeText(context, context.getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_LONG).show();
					}
				}
			});
			
			
			builder.setNegativeButton(context.getResources().getString(R.string.text_AlertOption_noThanks), new DialogInterface.OnClickListener() {

				// Declining saves nothing, so the same conditions can show this dialog again.
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
					
			builder.show();
			
			sendAnalytics("App promotion", "App Credits Review Dialog", "App credits review dialog shown");
			
		} else {
			dialogLikeThisApp(context);
		}
		
		
	}
	
	
	public static void dialogRateThisApp(final Context context) {
		
		String message = context.getResources().getString(R.string.text_AlertMessage_RateThisApp);
		
		// A new draw runs on each call, so a user reaching this through dialogLikeThisApp can win
		// the ad-removal offer here too.
		boolean ad_removal_check_status = appReviewAdRemovalCheck(context);
		if (ad_removal_check_status) {
			message = String.format(context.getResources().getString(R.string.text_AlertMessage_RateThisApp_RemoveAds), DemoUtils.getAdReviewedSelectedCountryDaysCount(context));
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
	
		builder.setPositiveButton(context.getResources().getString(R.string.text_AlertOption_okSure), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppSelection.getAppDetailsStoreDeepLink(context)));
					 context.startActivity(intent);
					 
					 // Unlike the credits dialog, only the review status flag is saved here, so
					 // the credits review flag stays false.
					 Preferences.saveAppReviewStatus(context, true);
					 
					 int adRemovalStatus = Preferences.getAppReviewAdRemovalStatus(context);
					 if (adRemovalStatus == 1) {
						 Preferences.saveAppReviewAdRemovalStatus(context, 4);
						 Preferences.saveAppReviewAdRemovedDate(context, Calendar.getInstance().getTimeInMillis());
					 }
					 
					 sendAnalytics("App promotion", "App Review Dialog", "App rate this app ok button");
				} catch (Exception e) {
					Toast.makeText(context, context.getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_LONG).show();
				}
			}
		});
		
		
		builder.setNegativeButton(context.getResources().getString(R.string.text_AlertOption_noThanks), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
				
		builder.show();
		
	}
	
	/**
	 * Accepting opens the in-app feedback screen and sets the review status, which ends the
	 * interval prompts; declining saves nothing.
	 */
	public static void feedbackAboutApp(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.getResources().getString(R.string.text_AlertMessage_FeedBack));
		
		builder.setPositiveButton(context.getResources().getString(R.string.text_AlertOption_okSure), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(context, UserAppFeedbackActivity.class);
		        context.startActivity(intent);
		        
		        Preferences.saveAppReviewStatus(context, true);
		        sendAnalytics("App promotion", "App Review Dialog", "App feedback ok button");
			}
		});
		
		
		builder.setNegativeButton(context.getResources().getString(R.string.text_AlertOption_noThanks), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
				
		builder.show();
	}
	
	/**
	 * Routes each event through the shared AnalyticsHelper instance with the given category,
	 * action and label.
	 */
	private static void sendAnalytics(String category, String action, String label) {
		AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
	}
}
