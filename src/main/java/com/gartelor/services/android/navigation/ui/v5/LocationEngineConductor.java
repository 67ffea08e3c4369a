package com.gartelor.services.android.navigation.ui.v5;

/**
 * Written from its callers: the navigation view model holds one; none of its members is called in
 * this version (the native navigator takes the locations).
 */
public class LocationEngineConductor {
}
