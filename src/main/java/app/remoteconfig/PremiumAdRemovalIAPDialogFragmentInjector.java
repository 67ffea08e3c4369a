package app.remoteconfig;

/**
 * Injection entry point for PremiumAdRemovalDialogFragment; the fragment component implements it.
 */
public interface PremiumAdRemovalIAPDialogFragmentInjector {
  void injectPremiumAdRemovalIAPDialogFragment(PremiumAdRemovalDialogFragment fragment);
}
