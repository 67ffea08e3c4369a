/*
 * Loads native libraries by name through System.loadLibrary, which throws UnsatisfiedLinkError
 * when the library is missing.
 */
package app.remoteconfig;

import com.gartelor.services.android.navigation.v5.navigation.NavigationLibraryLoader;

public final class NativeLibraryLoader extends NavigationLibraryLoader {
   @Override
   public final void load(String name) {
      System.loadLibrary(name);
   }
}
