/*
 * Formats speeds, distances, durations, dates and addresses for display, and also offers device,
 * asset and package helpers. All of it is stateless static methods except the view id counter.
 * Distances come in as metres. convertAndFormatDistance first turns them into feet or yards
 * through the private converters, then picks a unit and a rounding from fixed thresholds. The
 * duration formatters split one number into days, hours and minutes with integer division, but
 * they differ in the input unit they expect: seconds or milliseconds.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.zentatec.ngx.search.SKSearchResultParent;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.belrarix.gpsdrivingroute.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * Class helps to get required parameter from this utility class 
 * for different functionalities does in this class 
 * */
public final class VMToolsUtils {

	/**
	 * Used only to turn a feet value into miles.
	 */
	private static final int FEET_IN_MILE = 5280;

	/**
	 * The threshold is in feet: at 1500 ft or more the miles/feet output switches to miles.
	 */
	private static final int LIMIT_TO_MILES = 1500;

	private static final int YARDS_IN_MILE = 1760;

	private static final int FEET_IN_YARD = 3;

	private static final int METERS_IN_KM = 1000;

	private static final double METERS_IN_MILE = 1609.34;

	private static final double METERS_TO_FEET = 3.2808399;

	private static final double METERS_TO_YARDS = 1.0936133;

	private static final double SPEED_IN_KILOMETRES = 3.6;

	private static final double SPEED_IN_MILES = 2.2369;

	/**
	 * Holds the next id to hand out below API 17; it starts at 1 so that 0 is never returned.
	 */
	private static final AtomicInteger generatedIdCounter = new AtomicInteger(1);

	/**
	 * Private constructor to prevent instantiation
	 */
	private VMToolsUtils() {
	}

	/**
	 * Treats speed as metres per second: it scales by 3.6 for km/h, otherwise by 2.2369 for mph,
	 * then rounds. For example, 10 gives 36 in kilometre mode and 22 otherwise.
	 */
	public static int getSpeedByUnit(final double speed,
			final SKDistanceUnitType distanceUnit) {
		return (int) Math.round(speed
				* (distanceUnit == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS ? SPEED_IN_KILOMETRES
						: SPEED_IN_MILES));
	}

	public static String getSpeedTextByUnit(final Activity activity,
			final SKDistanceUnitType distanceUnit) {
		return distanceUnit == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS ? activity.getResources()
				.getString(R.string.kmh_label) : activity.getResources().getString(R.string.mph_label);
	}

	/**
	 * Generates a view id, using a local counter below API 17
	 */
	public static int generateViewId() {
		if (Build.VERSION.SDK_INT < 17) {
			for (;;) {
				// Compare-and-set loop: it reads the current id, computes the successor and stores
				// it only if no other thread changed the counter meanwhile, and otherwise retries.
				// The value read, not the successor, is returned.
				final int result = generatedIdCounter.get();
				// aapt-generated IDs have the high byte nonzero; clamp to the range under
				// that.
				int newValue = result + 1;
				final int maxId = 0x00FFFFFF;
				if (newValue > maxId) {
					// Roll over to 1, not 0.
					newValue = 1;
				}

				if (generatedIdCounter.compareAndSet(result, newValue)) {
					return result;
				}
			}
		} else {
			// get default API from 17
			return View.generateViewId();
		}

	}

	/** This method is used to return the image bitmap after decode from the saved location */

	public static Bitmap decodeFileToBitmap(final String filePath) {
		// Returns null if decoding runs out of memory, so callers must handle null as well as a
		// failed decode.
		Bitmap mapImage = null;
		try {
			mapImage = BitmapFactory.decodeFile(filePath);
		} catch (OutOfMemoryError ex) {
			mapImage = null;
		}
		return mapImage;
	}

	/**
	 * The format string built here is "%02d". Hours do not wrap at 24 and seconds are dropped:
	 * 3725 gives "01:02" and 90000 gives "25:00".
	 */
	public static String formatTime(final long sec) {
		final String timeFormatter = String.format("%%0%dd", 2);
		final String hour = String.format(timeFormatter, sec / 3600);
		final String minutes = String.format(timeFormatter, (sec % 3600) / 60);
		return hour + ":" + minutes;
	}

	public static String convertAndFormatDistance(final double distanceValUnformatted,
			final SKDistanceUnitType distanceUnit, final Activity activity) {
		String finalDistance = null;
		double distanceVal = distanceValUnformatted;
		// For the two imperial modes, metres are converted to feet or yards first, so every
		// threshold below is in that mode's own unit.
		if (distanceUnit != SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS) {
			distanceVal = (float) (distanceUnit == SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET ? distanceInFeet(distanceVal)
					: distanceInYards(distanceVal));
		}
		if (distanceUnit == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS) {
			if (distanceVal >= METERS_IN_KM) {
				final double kilometers = distanceVal / METERS_IN_KM;
				if (kilometers >= 10) {
					finalDistance = Math.round(kilometers) + " "
							+ activity.getResources().getString(R.string.km_label);
				} else {
					// Below 10 km the value keeps one decimal by rounding tenths: 2345 m gives
					// 2.345, then 23.45, which rounds to 23 and shows as "2.3".
					final double kilometersDecimalVal = kilometers * 10;
					finalDistance = Math.round(kilometersDecimalVal) / 10.0f + " "
							+ activity.getResources().getString(R.string.km_label);
				}
			} else {
				finalDistance = (int) distanceVal + " "
						+ activity.getResources().getString(R.string.meters_label);
			}
		} else if (distanceUnit == SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET) {
			// 1500 ft is about 0.28 mi, which shows as "0.3" followed by the miles label.
			if (distanceVal >= LIMIT_TO_MILES) {
				double miles = distanceVal / FEET_IN_MILE;
				if (miles >= 10) {
					finalDistance = Math.round(miles) + " "
							+ activity.getResources().getString(R.string.mi_label);
				} else {
					miles = miles * 10;
					finalDistance = Math.round(miles) / 10.0f + " "
							+ activity.getResources().getString(R.string.mi_label);
				}
			} else {
				finalDistance = (int) distanceVal + " "
						+ activity.getResources().getString(R.string.feet_label);
			}
		} else {
			// In yards mode the switch to miles happens at 1000 yards, which gives "0.6" miles
			// (1000 / 1760 ≈ 0.57).
			if (distanceVal >= METERS_IN_KM) {
				double miles = distanceVal / YARDS_IN_MILE;
				if (miles >= 10) {
					finalDistance = Math.round(miles) + " "
							+ activity.getResources().getString(R.string.mi_label);
				} else {
					miles = miles * 10;
					finalDistance = Math.round(miles) / 10.0f + " "
							+ activity.getResources().getString(R.string.mi_label);
				}
			} else {
				finalDistance = (int) distanceVal + " "
						+ activity.getResources().getString(R.string.yards_label);
			}
		}
		// Truncated values that come out as zero, such as 0.4 m giving "0 " and the metres label,
		// are turned into an empty string.
		if (finalDistance != null && finalDistance.startsWith("0 ")) {
			finalDistance = "";
		}
		return finalDistance;
	}

	/**
	 * Joins every parent name with a trailing space. The regex strips a newline plus whitespace
	 * only at the very end. A null list, an empty list or names that are all blank give "".
	 */
	public static String getFormattedAddress(final List<SKSearchResultParent> parentList) {
		String formattedAddress = "";
		if (parentList != null) {
			final StringBuilder builder = new StringBuilder();
			for (final SKSearchResultParent parent : parentList) {
				builder.append(parent.getParentName() + " ");
			}
			final String address = builder.toString();
			final String finalString = address.replaceAll("\n(\\s)*$", "");
			if (!finalString.trim().equals("")) {
				formattedAddress = finalString;
			}
		}
		return formattedAddress;
	}

	// Finding Screen Size
	public static double getDisplaySizeInches(final Context context) {
		final DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The diagonal in inches is the pixel size over densityDpi: 1080x1920 at 480 dpi gives
		// sqrt(2.25² + 4²) ≈ 4.59.
		final double x = Math.pow((double) dm.widthPixels / dm.densityDpi, 2);
		final double y = Math.pow((double) dm.heightPixels / dm.densityDpi, 2);
		final double screenInches = Math.sqrt(x + y);
		return screenInches;
	}

	public static Point getDisplaySizePixels(final Activity activity) {
		final Display display = activity.getWindowManager().getDefaultDisplay();
		final Point size = new Point();
		display.getSize(size);
		return size;
	}

	public static Typeface getDigitalFontTypeface(final Context mContext) {

		Typeface tff = null;
		final String font = "fonts/" + "DigitalRegular.ttf";
		// Reads the font from assets on every call, with no caching.
		tff = Typeface.createFromAsset(mContext.getAssets(), font);

		return tff;

	}

	/**
	 * The input counts elapsed seconds; it is scaled to milliseconds before the split. For
	 * example, 90061 s gives day 1, hour 1, min 1, and so "1d 1h ago". Under one minute stays
	 * "Just now", and the day branch never shows minutes.
	 */
	public static String getTimeFormat(final long unixTime) {
		final long convertedTime = unixTime * 1000;
		final int day = (int) (convertedTime / (1000 * 60 * 60 * 24));
		final int hour = (int) ((convertedTime - (24 * 3600000L * day)) / (1000 * 60 * 60));
		final int min = (int) ((convertedTime - (24 * 3600000L * day) - (3600000 * hour)) / (1000 * 60));
		String getTime = "Just now";

		if (day > 100) {
			getTime = "> 100d ago";
		} else if (day > 0) {
			getTime = day + "d " + (hour > 0 ? hour + "h" : "") + " ago";
		} else if (hour > 0) {
			getTime = hour + "h " + (min > 0 ? min + "m" : "") + " ago";
		} else if (min > 0) {
			getTime = min + "m" + " ago";
		}
		return getTime;
	}

	public static String getTimeFormatWithLabel(final long unixTime) {
		final long convertedTime = unixTime * 1000;
		// returns days
		final int day = (int) (convertedTime / (1000 * 60 * 60 * 24));
		// returns hours
		final int hour = (int) ((convertedTime - (24 * 3600000L * day)) / (1000 * 60 * 60));
		// returns minutes
		final int min = (int) ((convertedTime - (24 * 3600000L * day) - (3600000 * hour)) / (1000 * 60));
		String getTime = "Just now";
		// Past seven days, this shows the calendar date that lies that many milliseconds before
		// now, in the default locale, instead of a duration.
		if (day > 7) {
			// if time more than week,return date
			final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
			// date format
			final Calendar cal = Calendar.getInstance();
			// reduce convertedTime
			cal.setTimeInMillis(cal.getTimeInMillis() - convertedTime);
			getTime = dateFormat.format(cal.getTime());
		} else if (day > 0) {
			// if time more than 0,return days
			getTime = hour > 0 ? day + " day " + (hour == 1 ? hour + " hour" : hour + " hours") : day + (day == 1 ? " day"
					: " days");
		} else if (hour > 0) {
			// if time more than hours,return format with hours
			getTime = min > 0 ? hour + " hour " + (min == 1 ? min + " minute" : min + " minutes") : hour
					+ (hour == 1 ? " hour" : " hours");
		} else if (min > 0) {
			// if time more than minutes
			getTime = min + (min == 1 ? " minute" : " minutes");
		}
		return getTime;
	}

	/**
	 * Unlike the methods above, unixTime here is in milliseconds. day is positive only when the
	 * moment is at least 24 hours ahead of now. Such moments show the weekday with 12-hour time
	 * and no AM/PM. Everything else shows a 24-hour time when timeFormat is true, otherwise a
	 * 12-hour time with a marker.
	 */
	public static String getDateFormatWithLabel(final long unixTime,
			final boolean timeFormat) {
		String getTime = "";
		final Calendar cal = Calendar.getInstance();
		final int day = (int) ((unixTime - cal.getTimeInMillis()) / (1000 * 60 * 60 * 24));
		cal.setTimeInMillis(unixTime);
		if (day > 0) {

			getTime = new SimpleDateFormat("EEE hh:mm").format(cal.getTime());
		} else {
			getTime = timeFormat ? new SimpleDateFormat("HH:mm").format(cal.getTime()) : new SimpleDateFormat(
					"hh:mm a").format(cal.getTime());
		}
		return getTime;
	}

	/**
	 * get the count down format after getting specific parameters
	 *
	 */
	public static String getCountDownTimeFormat(final long unixTime) {
		// The input is in milliseconds, and each later unit takes the remainder of the larger one.
		// For example, 3,660,000 ms gives "1h 1m", and exactly 86,400,000 ms gives "1day" with no
		// space. Anything under one second stays "--".
		final long day = unixTime / (1000 * 60 * 60 * 24);

		final long hour = (unixTime % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);

		final long min = ((unixTime % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);

		final long sec = (((unixTime % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / (1000);

		String countDownText = "--";
		if (day > 0) {
			countDownText = day + (hour > 0 ? "d " + hour + "h" : (day == 1 ? "day" : "days"));
		} else if (hour > 0) {
			countDownText = hour + (min > 0 ? "h " + min + "m" : (hour == 1 ? "hour" : "hours"));
		} else if (min > 0) {
			countDownText = min + (sec > 0 ? "m " + sec + "s" : (min == 1 ? "min" : "mins"));
		} else if (sec > 0) {
			countDownText = sec + (sec == 1 ? "sec" : "secs");
		}
		return countDownText;
	}

	/** check for app installed or not */
	public static boolean appInstalledOrNot(final Context mContext, final String uri) {
		// uri is used as a package name. getPackageInfo throws NameNotFoundException when no such
		// package is installed, and that exception is what yields false.
		final PackageManager packageManager = mContext.getPackageManager();
		boolean appInstallStatus = false;
		try {
			packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			appInstallStatus = true;
		} catch (final PackageManager.NameNotFoundException exception) {
			appInstallStatus = false;
		}
		return appInstallStatus;
	}

	/** This converts the input distance in meters to feet */

	private static double distanceInFeet(final double distance) {
		double result = distance;
		// A value of -1 is passed through unconverted. Otherwise metres times 1.0936133 × 3 is
		// about 3.28084 ft per metre.
		if (distance != -1) {
			result = distance * METERS_TO_YARDS * FEET_IN_YARD;
		}
		return result;
	}

	/** This method converts the unit specified to meters */
	public static double distanceInMeters(final double distance, final int type) {
		double result = distance;
		if (distance != -1) {
			// The type codes are 0 feet, 1 yards, 2 miles and 3 km; any other code returns the
			// distance unchanged. For example, type 2 with 1 gives 1609.34.
			switch (type) {
			case 0:
				result = distance / METERS_TO_FEET;
				break;
			case 1:
				result = distance / METERS_TO_YARDS;
				break;
			case 2:
				result = distance * METERS_IN_MILE;
				break;
			case 3:
				result = distance * METERS_IN_KM;
				break;
			}
		}
		return result;
	}

	/** This converts the input distance in meters to yards */

	private static double distanceInYards(final double distance) {
		double result = distance;
		// As in distanceInFeet, -1 is left as is so that it survives conversion.
		if (distance != -1) {
			result = distance * METERS_TO_YARDS;
		}
		return result;
	}
}
