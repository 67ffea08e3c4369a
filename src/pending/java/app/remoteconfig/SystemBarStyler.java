/*
 * Styles a window's status and navigation bars. It turns off fitting system windows, sets both bar
 * colors from their styles and sets contrast enforcement. It then picks an icon-appearance
 * controller by SDK level and applies light or dark icons to each bar.
 */
package app.remoteconfig;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends WindowAttributesSetter
{
	@Override
	public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusBarIconsArg, boolean darkNavigationBarIconsArg)
	{
		statusBarStyle.getClass();
		navigationBarStyle.getClass();
		window.getClass();
		view.getClass();

		// booleanArg1 and transparentStatusBarArg are reused. Both stay false for the early window
		// calls and are flipped only later for the icon calls, so moving those calls changes what
		// they receive.
		boolean booleanArg1 = false;
		boolean transparentStatusBarArg = false;
		boolean enforceNavigationBarContrastArg = false;

		WindowHelper.setFitsSystemWindows(window, booleanArg1);

		int statusColorInt = statusBarStyle.colorFor(darkStatusBarIconsArg);
		window.setStatusBarColor(statusColorInt);

		int navigationColorInt = navigationBarStyle.colorFor(darkNavigationBarIconsArg);
		window.setNavigationBarColor(navigationColorInt);

		window.setStatusBarContrastEnforced(transparentStatusBarArg);

		int navigationBarContrastMode = navigationBarStyle.contrastMode;
		// Navigation bar contrast is enforced only for contrastMode 0.
		if (navigationBarContrastMode == 0)
		{
			enforceNavigationBarContrastArg = true;
		}

		window.setNavigationBarContrastEnforced(enforceNavigationBarContrastArg);

		int osVersion = Build.VERSION.SDK_INT;

		ColorStandards observer;
		// For example, SDK 33 gets SystemBarsController and SDK 28 gets BarsControllerApi26.
		if (osVersion >= 35)
		{
			observer = new BarsControllerApi35(window);
		}
		else if (osVersion >= 30)
		{
			observer = new SystemBarsController(window);
		}
		else
		{
			if (osVersion >= 26)
				observer = new BarsControllerApi26(window);
			else
				observer = new LightStatusBarHelper(window);
		}

		// Light bar icons are used when the bar background is not dark
		if (!darkStatusBarIconsArg)
		{
			booleanArg1 = true;
		}

		observer.setLightStatusBar(booleanArg1);

		if (!darkNavigationBarIconsArg)
		{
			transparentStatusBarArg = true;
		}

		observer.setLightNavigationBar(transparentStatusBarArg);
	}
}
