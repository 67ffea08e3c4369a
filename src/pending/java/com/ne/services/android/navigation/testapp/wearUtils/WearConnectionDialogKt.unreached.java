// Members of WearConnectionDialogKt that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// import used only by ConnectionStatusRow below
import app.remoteconfig.ComposeLambdaWrapper;
// member ConnectionStatusRow, called nowhere (only by its own restart ComposeLambdaWrapper kind 1, which only it creates; ScreenContentLambda4 kind 11 and ComposeContentLambda8 kind 10 are in .unreached pieces: app1)
    public static final void
    ConnectionStatusRow(String title, int iconRes, boolean isSelected, Function0 onClick, Function0 onSecondaryClick, int leadingValue, int trailingValue, Composer composer, int changedFlags, int defaultFlags) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(134043317);
        // Compose change-tracking bits for each parameter
        int dirty;
        // Each parameter takes two bits in its own slot: title 4/2, iconRes 32/16, isSelected
        // 256/128, onClick 2048/1024, onSecondaryClick 16384/8192.
        if ((changedFlags & 6) == 0) {
            dirty = (composer2.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer2.changed(iconRes) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer2.changed(isSelected) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer2.changedInstance(onSecondaryClick) ? 16384 : 8192;
        }
        int leadingDefault = defaultFlags & 32;
        if (leadingDefault != 0) {
            // A default leadingValue sets both of its bits at 196608, marking it static;
            // trailingValue does the same at 1572864.
            dirty |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            dirty |= composer2.changed(leadingValue) ? 131072 : 65536;
        }
        int trailingDefault = defaultFlags & 64;
        if (trailingDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changedFlags) == 0) {
            dirty |= composer2.changed(trailingValue) ? 1048576 : 524288;
        }
        boolean highlighted = false;
        // 599187 masks one bit pair per parameter plus bit 0; the body is skipped only when all
        // equal 599186, meaning every one is unchanged.
        if (composer2.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            if (leadingDefault != 0) {
                leadingValue = 0;
            }
            if (trailingDefault != 0) {
                trailingValue = 1;
            }
            // Any icon except the download icon gives violet and highlighted content; the download
            // icon gives amber.
            if (iconRes != R.drawable.ic_download_20_dp) {
                highlighted = true;
            }
            int iconKind = IconKind.value;
            AccentColor accentColor = highlighted ? AccentColor.Violet : AccentColor.Amber;
            Function2 content = IntUtils.rememberLambda(1685460422, new ContentLambda4(highlighted, onClick, isSelected, onSecondaryClick), composer2);
            // The change bits are shifted to where render expects title, leadingValue and
            // trailingValue, e.g. title's 4 moves to 256.
            int shifted = dirty >> 6;
            LoadState.render(accentColor, title, leadingValue, trailingValue, null, content, composer2,
                    (dirty << 6 & 896) | 100663296 | (shifted & 7168) | (shifted & 57344));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper(title, iconRes, isSelected, onClick, onSecondaryClick, leadingValue, trailingValue, changedFlags, defaultFlags));
        }
    }
