/*
 * Saved place categories; the adapter compares stored TYPE strings with these names.
 */
package com.ne.services.android.navigation.testapp.demo;

public enum SavedPlacesType {
    Work,Home,Other
}
