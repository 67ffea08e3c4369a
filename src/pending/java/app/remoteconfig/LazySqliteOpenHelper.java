/*
 * Provides a SQLite helper whose database holder is built only when getWritableDatabase first
 * needs it, while close and the write-ahead-logging setter act on the holder only if it already
 * exists.
 */
package app.remoteconfig;

import android.content.Context;
import kotlin.Lazy;

public final class LazySqliteOpenHelper implements SqliteOpenHelper {
   public final Context context;
   public final boolean useNoBackup;
   public final String databaseName;
   public final boolean encrypted;
   public boolean writeAheadLoggingEnabled;
   public final Lazy delegate;
   public final OpenCallback callback;

   public LazySqliteOpenHelper(Context context, String databaseName, OpenCallback callback, boolean useNoBackup, boolean encrypted) {
      this.context = context;
      this.databaseName = databaseName;
      this.callback = callback;
      this.useNoBackup = useNoBackup;
      this.encrypted = encrypted;
      // The underlying database holder is created on first access.
      this.delegate = new Lazy(new DeferredTask(25, this));
   }

   @Override
   public final SqliteDatabase getWritableDatabase() {
      // Reading the lazy value creates the holder on the first call; later calls reuse the same
      // holder.
      return ((LazyDatabaseHolder)this.delegate.getValue()).getDatabase(true);
   }

   @Override
   public final void close() {
      Lazy lazy = this.delegate;
      // Checking isInitialized first means closing an unused helper never creates a holder just to
      // close it.
      if (lazy.isInitialized()) {
         ((LazyDatabaseHolder)lazy.getValue()).close();
      }

   }

   @Override
   public final String getDatabaseName() {
      return this.databaseName;
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      Lazy lazy = this.delegate;
      if (lazy.isInitialized()) {
         ((LazyDatabaseHolder)lazy.getValue()).setWriteAheadLoggingEnabled(enabled);
      }

      // The field is updated even when no holder exists yet, so it keeps the most recent setting.
      this.writeAheadLoggingEnabled = enabled;
   }
}
