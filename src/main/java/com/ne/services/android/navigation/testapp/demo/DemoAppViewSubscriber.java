/*
 * Carries one mutable presenter reference and has no behaviour of its own.
 */
package com.ne.services.android.navigation.testapp.demo;

public class DemoAppViewSubscriber {
    public DemoAppPresenter presenter;
}
