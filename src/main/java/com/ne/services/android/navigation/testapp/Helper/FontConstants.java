/*
 * Declares an empty class with no fields or methods.
 */
package com.ne.services.android.navigation.testapp.Helper;

public class FontConstants {
}
