/*
 * Result callback with two outcomes: onSuccess receives result, parameter, Glide DataFetcher,
 * progress and config, while onFailure receives an exception in place of parameter and config.
 */
package app.remoteconfig;

import com.bumptech.glide.load.data.DataFetcher;

public interface TaskResultCallback {
    void onSuccess(Digestible res,Object param,DataFetcher taskHandle,int progress,Digestible config);
    void onFailure(Digestible res,Exception exception,DataFetcher taskHandle,int progress);
}
