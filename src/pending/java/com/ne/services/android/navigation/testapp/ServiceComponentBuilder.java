package com.ne.services.android.navigation.testapp;

import app.remoteconfig.ServiceBuilder;

/**
 * Holds no parent reference. A new instance is returned on each request.
 */
public final class ServiceComponentBuilder implements ServiceBuilder {
}
