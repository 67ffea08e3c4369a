// Library code that R8 merged into app.remoteconfig.ComposeActionLambda; the real library runs it itself.
// These lines stand here unchanged; ComposeActionLambda keeps the app's role (case 1,
// SheetDefaults.DragHandle's restart). Not compiled.

// a restart lambda of a ui/material3 composable (d71 is R8's class of ui and material3 helpers, stubs/README; no caller in the tree creates kind 0)
            case 0:
                d71.e(this.state, this.content, composer, i43.D(1));
                return unit;
