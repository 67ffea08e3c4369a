/*
 * Finds the Guava entry in the bundled licence list, then has LicensesViewModel load its text
 * through a blocking coroutine and compares it with the expected licence line.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.internal.oss_licenses.zzv;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled licences: the list the start reads, and one library's text loaded by the screen's model. */
@RunWith(RobolectricTestRunner.class)
public class LicensesViewModelTest {

    @Test
    public void aListedLibrarysLicenceTextLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List licenses = ObjectEquality.buildDisplayManager(app);
        zzv guava = null;
        // Every entry is scanned and the last one named Guava wins; with no match, guava stays
        // null and reaches loadLicenses as null.
        for (Object entry : licenses) {
            if (entry.toString().equals("Guava")) {
                guava = (zzv) entry;
            }
        }

        LicensesViewModel viewModel = new LicensesViewModel(app);
        assertTrue(viewModel.state.getValue() instanceof LicensesLoadingState);
        // A lambda may only capture an effectively final local, and guava is reassigned in the
        // loop, hence this copy.
        zzv entry = guava;
        String text = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.loadLicenses(entry, continuation));
        assertEquals("Apache License, Version 2.0: https://www.apache.org/licenses/LICENSE-2.0", text);
    }
}
