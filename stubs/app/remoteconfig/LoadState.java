package app.remoteconfig;

/**
 * Stand-in for an invented name that R8 merged: the empty base of the billing product lists' load
 * status (EmptyList2, ErrorState3, DualStateHolder extend it). The library helpers merged into the
 * same name (measure, density, helpListItem, surface, ...) are not written here.
 */
public abstract class LoadState {

    /**
     * The app's code merged into this name (AboutUsActivity, VMMapsAPI): whether a screen is dark.
     * Theme 0 (auto) follows the system's night flag; themes 2 and 4 are dark, the others light.
     */
    public static boolean resolveDarkMode(android.content.Context context, boolean systemDark) {
        int theme = com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher.getCurrentTheme(context);
        if (theme != 0) {
            return theme == 2 || theme == 4;
        }
        return systemDark;
    }

    /**
     * The app's code merged into this name (WearConnectionDialogKt.ConnectionStatusRow): a watch row of
     * the watch list, its place in the list (index of count) given, drawn as the app's info rows are
     * (ColorTokens.infoTile): the watch badge in the row's accent, the watch's name, the supporting text
     * when one is given, and the row's buttons at its end.
     */
    public static void render(AccentColor accent, String title, int index, int count, String supporting,
            kotlin.jvm.functions.Function2 trailing, androidx.compose.runtime.Composer composer, int changed) {
        ColorTokens.infoTile(IconKind.watch, accent, title, index, count, null, supporting, null, 0L, trailing, null,
                composer, 0, 0, 32);
    }
}
