/*
 * Checks that FirebaseUpdateAsyncTask's result handler sets the token-updated preference only when
 * the server's JSON reply carries "OK" in its error field.
 */
package com.belrarix.gpsdrivingroute.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belrarix.gpsdrivingroute.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseUpdateAsyncTaskTest {
    @Test
    public void marksTheTokenSentOnlyWhenTheServerAccepts() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseUpdateAsyncTask task = new FirebaseUpdateAsyncTask(context, "ravi@example.com", null);
        // onPostExecute is fed canned replies directly. Any other error text, here a missing-token
        // message, leaves the flag false.
        task.onPostExecute("{\"error\":\"token missing\"}");
        assertFalse(Preferences.getFirebaseTokenUpdated(context));
        task.onPostExecute("{\"error\":\"OK\"}");
        assertTrue(Preferences.getFirebaseTokenUpdated(context));
    }
}
