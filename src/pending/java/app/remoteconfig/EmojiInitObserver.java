/*
 * On resume, schedules a DelayedInitTask on the main looper 500 ms later, then removes itself from
 * the lifecycle so this happens once.
 */
package app.remoteconfig;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements ResumeObserver {

   public final StateCallbacks lifecycle;

   public EmojiInitObserver(EmojiCompatInitializer initializer, StateCallbacks lifecycle) {
      this.lifecycle = lifecycle;
   }

   @Override
   public final void onResume(LifecycleSource owner) {
      // From API 28 an asynchronous handler is used, so the post is not held back by
      // synchronization barriers.
      if(Build.VERSION.SDK_INT >= 28) {
         HandlerCompatHelper.createAsync(Looper.getMainLooper()).postDelayed(new DelayedInitTask(1), 500L);
      } else {
         (new Handler(Looper.getMainLooper())).postDelayed(new DelayedInitTask(1), 500L);
      }

      // Unregisters only after the task has been posted.
      this.lifecycle.onEnd(this);
   }
}
