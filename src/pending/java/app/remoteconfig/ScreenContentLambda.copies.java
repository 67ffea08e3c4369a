// Second copy: case 26 of app.remoteconfig.ScreenContentLambda (R8's merged composable lambdas) is the body of one of
// VMAutocompleteSearchScreen.kt's ComposableSingletons lambdas (the error label); its only creator is the pending copy
// ComposableSingletons$VMAutocompleteSearchScreenKt, and the Kotlin compiler generates the build's own from the .kt.
// The lines stand here unchanged; the kind falls to ScreenContentLambda's default branch. Not compiled.

            case 26:
                // Delegates directly. The helper is expected to run its own skip check and return
                // the unit value.
                return ComposableSingletons$VMAutocompleteSearchScreenKt.errorLabel((Composer) composerObj, ((Integer) changedObj).intValue());
