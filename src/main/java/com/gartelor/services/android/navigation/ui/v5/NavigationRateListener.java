/*
 * Callback interface with two events: a rating value being sent, and trip data being shared.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData;

public interface NavigationRateListener
{

	void onSendRating(float progress);
	void onNavigationShare(NavigationTripData navigationTripData);
}
