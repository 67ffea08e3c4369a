package app.remoteconfig;

/**
 * Injection entry point for PromotionAdDialogFragment; the fragment component implements it.
 */
public interface PromotionAdDialogFragmentInjector {
  void injectPromotionAdDialogFragment(PromotionAdDialogFragment fragment);
}
