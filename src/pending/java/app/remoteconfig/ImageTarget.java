/*
 * Declares the callbacks a target gets while a load starts, succeeds, fails or is cleared, plus
 * storing its Request2 and taking Marker6 callbacks.
 */
package app.remoteconfig;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleAware {
   Request2 getRequest();

   void getSize(Marker6 callback);

   void onLoadCleared(Drawable placeholder);

   void onLoadFailed(Drawable errorDrawable);

   void onLoadStarted(Drawable placeholder);

   void onResourceReady(Object resource, ResourceTransition transition);

   void removeCallback(Marker6 callback);

   void setRequest(Request2 request);
}
