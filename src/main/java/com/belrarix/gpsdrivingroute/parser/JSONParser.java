package com.belrarix.gpsdrivingroute.parser;

/**
 * The older shell's name for the app's HTTP helper; the same calls as the current app's.
 */
public class JSONParser extends com.ne.services.android.navigation.testapp.JSONParser {
}
