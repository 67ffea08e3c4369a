/*
 * Callback for reporting an analytics event by name and description with either one or two string
 * values.
 */
package com.belrarix.search.ui.listner;

public interface OnAnalyticsEventListener {
    void sendEvent(String nameOfEvent, String eventDescription,String eventValue);
    void sendEvent(String nameOfEvent, String eventDescription,String eventValue,String eventValue2);
}
