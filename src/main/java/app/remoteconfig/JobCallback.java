/*
 * Callback contract for a job's start and stop events and for newly delivered intents.
 */
package app.remoteconfig;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    boolean onStopJob(int i);

    void onNewIntent(Intent intent);

    void onStartJob(JobParameters jobParameters);
}
