/*
 * Holds the process-wide coroutine scope used by NavigationApplication for its startup task and
 * push registration. The static initializer builds it once from the Default dispatcher plus a Job
 * from CollectionPreconditions.createHandler.
 */
package com.ne.services.android.navigation.testapp;

import app.remoteconfig.CollectionPreconditions;
import app.remoteconfig.ScopeFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class NavigationApplicationKt {

    public static final CoroutineScope applicationScope;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Job job = CollectionPreconditions.createHandler();
        applicationScope = ScopeFactory.createScope(defaultDispatcher.plus(job));
    }

    /**
     * Accessor read by NavigationApplication.onCreate and initPush.
     */
    public static final CoroutineScope access$getApplicationScope$p() {
        return applicationScope;
    }
}
