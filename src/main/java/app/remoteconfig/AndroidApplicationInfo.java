/*
 * Holds an app's identity for reporting: package name, version name, build version and the current
 * and per-process details. The device manufacturer is not stored; equals, hashCode and toString
 * each read Build.MANUFACTURER when called. Because that value is one constant for the whole
 * process, it is the same for every instance.
 */
package app.remoteconfig;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {

	public final ProcessDetails2 currentProcessDetails;
	public final String appBuildVersion;
	/**
	 * Compared with ArrayList.equals, so the order of entries matters for equality and hashing.
	 */
	public final ArrayList appProcessDetails;
	public final String packageName;
	public final String versionName;

	public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails2 processDetails, ArrayList appProcessDetails) {
		String manufacturer = Build.MANUFACTURER;
		// These getClass calls throw NullPointerException when versionName, appBuildVersion or the
		// manufacturer is null. packageName and both process arguments are not checked here.
		versionName.getClass();
		appBuildVersion.getClass();
		manufacturer.getClass();
		this.packageName = packageName;
		this.versionName = versionName;
		this.appBuildVersion = appBuildVersion;
		this.currentProcessDetails = processDetails;
		this.appProcessDetails = appProcessDetails;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AndroidApplicationInfo)) {
			return false;
		}
		AndroidApplicationInfo other = (AndroidApplicationInfo) obj;
		if (!this.packageName.equals(other.packageName) || !ObjectEquality.areEqual(this.versionName, other.versionName) || !ObjectEquality.areEqual(this.appBuildVersion, other.appBuildVersion)) {
			return false;
		}
		String manufacturer = Build.MANUFACTURER;
		return ObjectEquality.areEqual(manufacturer, manufacturer) && this.currentProcessDetails.equals(other.currentProcessDetails) && this.appProcessDetails.equals(other.appProcessDetails);
	}

	public final int hashCode() {
		String manufacturer = Build.MANUFACTURER;
		// packageName's hash times 31 seeds three CommonUtils.hashString steps, folding in
		// versionName, appBuildVersion and the manufacturer in that order. currentProcessDetails'
		// hash is added, the sum is multiplied by 31, and appProcessDetails' hash is added last.
		return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, manufacturer)) * 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("AndroidApplicationInfo(packageName=");
		sb.append(this.packageName);
		sb.append(", versionName=");
		sb.append(this.versionName);
		sb.append(", appBuildVersion=");
		sb.append(this.appBuildVersion);
		sb.append(", deviceManufacturer=");
		sb.append(Build.MANUFACTURER);
		sb.append(", currentProcessDetails=");
		sb.append(this.currentProcessDetails);
		sb.append(", appProcessDetails=");
		sb.append(this.appProcessDetails);
		sb.append(")");
		return sb.toString();
	}
}
