/*
 * Builds one shared ThemeConfig at class load from the registry helper.
 */
package app.remoteconfig;

public final class ThemeHolder
{
	public static final ThemeConfig theme;

	static
	{
		LocationClientHelper helper = FlagsRegistry.helper;
		theme = new ThemeConfig(helper, 81);
	}
}
