package app.remoteconfig;

/**
 * Injection entry point for BusinessManagementFragment; the fragment component implements it.
 */
public interface BusinessManagementFragmentInjector {
  void injectBusinessManagementFragment(BusinessManagementFragment fragment);
}
