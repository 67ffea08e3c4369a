/*
 * Checks that setting up the search framework replaces the search SDK version recorded in the
 * app's files directory, and that the old value moves into the previous-version file when remote
 * config asks to keep previous versions.
 */
package com.gartelor.geocoding;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vms.remoteconfig.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class SearchUtilsTest {
    @After
    public void resetConfig() {
        // The config instance is static, so clearing it keeps this test's keepPreviousVersions
        // flag from reaching later tests.
        RemoteConfig.instance = null;
    }

    @Test
    public void setUpStampsTheVersionAndKeepsTheOldOneWhenAsked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "version");
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, SearchUtils.SEARCH_SDK_VERSION_FILE_NAME))) {
            writer.write("1.0.4");
        }
        // ensureInstance has to run first, because the instance may be null after the reset and
        // the flag below is set on it.
        RemoteConfig.ensureInstance();
        RemoteConfig.instance.keepPreviousVersions = true;

        SearchUtils.getInstance().setUpSearchFrameWork(context);

        assertEquals("4", SearchUtils.getLocalSdkVersion(context, SearchUtils.SEARCH_SDK_VERSION_FILE_NAME));
        assertEquals("1.0.4", SearchUtils.getLocalSdkVersion(context, SearchUtils.SEARCH_SDK_PREVIOUS_VERSION_FILE_NAME));
    }
}
