/*
 * Supplies fallback values through one shared no-argument function per kind, with invoke switching
 * on that kind. Kinds 0 and 1 build color wrappers and kind 2 returns null. Kinds 3 and 4 throw
 * because no color scheme or typography was provided, and any higher kind returns a shape built by
 * the shape factory.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ShapeDefaults;

public final class LocalProviderFactory implements Function0 {
  public static final LocalProviderFactory DEFAULT_COLOR = new LocalProviderFactory(0);
  public static final LocalProviderFactory UNSPECIFIED_COLOR = new LocalProviderFactory(1);
  public static final LocalProviderFactory NULL_VALUE = new LocalProviderFactory(2);
  public static final LocalProviderFactory MISSING_COLOR_SCHEME = new LocalProviderFactory(3);
  public static final LocalProviderFactory MISSING_TYPOGRAPHY = new LocalProviderFactory(4);
  public static final LocalProviderFactory DEFAULT_SHAPE = new LocalProviderFactory(5);
  public final int kind;

  /**
   * The kind is the only state, so two instances with the same kind behave identically.
   */
  public LocalProviderFactory(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Each call builds a new ArgbColor, so callers never share the returned wrapper.
        return new ArgbColor(Color4.fromArgb(1308617531));
      case 1:
        // The value comes from ArgbColor.DEFAULT rather than a literal, so it follows whatever
        // that constant holds.
        long color = ArgbColor.DEFAULT;
        return new ArgbColor(color);
      case 2:
        return null;
      case 3:
        LocalTypography localTypography = OssLicensesDefaults.LOCAL;
        // Reaching this case means no color scheme was provided above in the tree, and it always
        // throws.
        throw new IllegalStateException("No ColorScheme provided! Ensure your content is wrapped in OssLicensesTheme.");
      case 4:
        LocalTypography localTypography2 = OssLicensesDefaults.LOCAL;
        // Unlike kind 3, this message names no theme to wrap the content in.
        throw new IllegalStateException("No Typography provided!");
      // Every kind above 4, not only 5, returns the default shape.
      default:
        ShapeSet shapes = ShapeDefaults.DEFAULT;
        return ShapeFactory.create(3);
    }
  }
}
