// Library code that R8 merged into app.remoteconfig.TaggedInvoker; the real libraries run it themselves.
// No caller in the tree creates these kinds; TaggedInvoker keeps the app's cases.  Not compiled.
// Pieces of: public final class TaggedInvoker { ... public Object invoke(Object composer, Object changed) { switch (kind) {

// compose-ui's Dialog restart: AndroidDialog_androidKt.Dialog(Function0 onDismissRequest, DialogProperties, Function2 content,
// Composer, int, int) (javap, compose-ui 1.13.0) (case 0); compose-ui's AndroidView restart:
// AndroidView_androidKt.AndroidView(Function1 factory, Modifier, Function1 update, Composer, int, int) (case 1)
            case 0: {
                Function0 action = (Function0) first;
                OptionsHolder optionsHolder = (OptionsHolder) second;
                Function2 content = (Function2) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                ContentHelper.show(action, optionsHolder, content, composerState, ComposeUtils.display(firstInt | 1), this.secondInt);
                return unit;
            }
            case 1: {
                Function1 callback = (Function1) first;
                Modifier modifier = (Modifier) second;
                Function1 secondCallback = (Function1) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                LoadState.show(callback, modifier, secondCallback, composerState, ComposeUtils.display(firstInt | 1), this.secondInt);
                return unit;
            }
// } } }
