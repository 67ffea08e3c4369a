/*
 * Runs GetAppPromotionAsyncTask's two phases directly on the test thread, handing doInBackground's
 * result to onPostExecute. It then checks that they fill the static promoted-apps list in
 * CheckOutAppsList.
 */
package com.belrarix.gpsdrivingroute.asynctask;

import static org.junit.Assert.assertEquals;

import com.belrarix.gpsdrivingroute.promotion.CheckOutAppsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetAppPromotionAsyncTaskTest {
    @Test
    public void fillsThePromotedAppsForThePlayStore() {
        GetAppPromotionAsyncTask task = new GetAppPromotionAsyncTask(RuntimeEnvironment.getApplication());
        task.onPostExecute(task.doInBackground());
        assertEquals(9, CheckOutAppsList.checkOutAppsDataArrayList.size());
        assertEquals("GPS Tools", CheckOutAppsList.checkOutAppsDataArrayList.get(0).getAppName());
        assertEquals("market://details?id=com.BelraRix.gpsutils", CheckOutAppsList.checkOutAppsDataArrayList.get(0).getAppURL());
    }
}
