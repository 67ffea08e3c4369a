package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ViewWithFragmentBuilder;

/**
 * Stateless builder. FragmentComponentImpl creates a new one on each request.
 */
public final class ViewWithFragmentComponentBuilder implements ViewWithFragmentBuilder {
}
