/*
 * Implements ServiceComponentBuilder with no fields, constructor or methods declared here.
 */
package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ServiceComponentBuilder;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
}
