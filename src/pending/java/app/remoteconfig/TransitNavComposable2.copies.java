// Second copies: cases 27 and 28 of app.remoteconfig.TransitNavComposable2 (R8's merged composable lambdas) are the
// bodies of VMAutocompleteSearchScreen.kt's ComposableSingletons lambdas (the error dialog's OK label and the offline
// banner); their only creator is the pending copy ComposableSingletons$VMAutocompleteSearchScreenKt, and the Kotlin
// compiler generates the build's own from the .kt (its getters are named lambda$-N$testapp, which Java cannot call).
// The lines stand here unchanged; the two kinds fall to TransitNavComposable2's default branch. Not compiled.

      case 27:
        {
          // Cases 27 and 28 hand off the whole call, change flags included, to another composable,
          // so that function must accept these scope types.
          return ComposableSingletons$VMAutocompleteSearchScreenKt.okButtonContent((RowScope) boxedScope, (Composer) boxedComposer, ((Integer) boxedChanged).intValue());
        }
      case 28:
        {
          return ComposableSingletons$VMAutocompleteSearchScreenKt.offlineMessageContent((ModifierExtensions) boxedScope, (Composer) boxedComposer, ((Integer) boxedChanged).intValue());
        }
