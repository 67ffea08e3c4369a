/*
 * Implements ViewWithFragmentComponentBuilder with no fields, constructor or methods declared
 * here.
 */
package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ViewWithFragmentComponentBuilder;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
}
