// Library code that R8 merged into app.remoteconfig.MapFunctionAdapter; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; MapFunctionAdapter keeps the app's roles.  Not compiled.

// foundation's LegacyTextFieldState: the default of its onValueChangeOriginal ({ }: a TextFieldValue in, nothing done); its one creator is MapPickerState, the decompiled copy of LegacyTextFieldState
            case 5:
                NavigatorSnapshot navigatorSnapshot = (NavigatorSnapshot) obj;
                return unit;
