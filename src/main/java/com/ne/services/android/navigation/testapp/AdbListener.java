package com.ne.services.android.navigation.testapp;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its ButterKnife binding (AdbListener_ViewBinding): the holder of the views-based
 * map's DemoAppView (R.id.demoAppView), which the binding sets from a view tree and clears on unbind.
 */
public class AdbListener {
    public DemoAppView dmapView;
}
