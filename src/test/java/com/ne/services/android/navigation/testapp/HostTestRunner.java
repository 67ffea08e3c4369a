package com.ne.services.android.navigation.testapp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the host that Android is: before the Application's onCreate it installs the content
 * providers that the manifest lists (the Facebook SDK initialises from its provider), which plain
 * Robolectric leaves out. The sandbox is shared with the other tests of the run, so the setting is
 * set back after each test.
 */
public class HostTestRunner extends RobolectricTestRunner {
    private Object environment;

    public HostTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void configureSandbox(Sandbox sandbox, FrameworkMethod method) {
        super.configureSandbox(sandbox, method);
        environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        installContentProviders(true);
    }

    @Override
    protected void finallyAfterTest(FrameworkMethod method) {
        try {
            super.finallyAfterTest(method);
        } finally {
            installContentProviders(false);
        }
    }

    private void installContentProviders(boolean install) {
        try {
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, install);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
