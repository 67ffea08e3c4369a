/*
 * Declares an empty class with no fields or methods.
 */
package com.ne.services.android.navigation.testapp.demo;

public class DemoAppMapPaddingAdjustor
{
}
