/*
 * Declares one method that takes a LanguageSelectionActivity for implementers to inject into.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;

public interface LanguageSelectionInjector {
  void injectLanguageSelectionActivity(
      LanguageSelectionActivity languageSelectionActivity);
}
