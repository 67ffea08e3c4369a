// Library code that R8 merged into app.remoteconfig.ScreenContentLambda4; the real library runs it itself.
// These lines stand here unchanged, under a line naming the library class
// it belongs to; ScreenContentLambda4 keeps the app's cases. Not compiled.

// foundation's TextFieldPressGestureFilterKt.tapPressTextFieldModifier (its composed modifier lambda,
// tapPressTextFieldModifier$lambda$0 in the served foundation 1.13: onTap handler, interaction source)
            case 0:
                PointerTapHandler pointerTapHandler = (PointerTapHandler) primaryValue;
                SessionScope sessionScope = (SessionScope) secondaryValue;
                ((Integer) changedArg).getClass();
                Composer composerImpl = (Composer) ((Composer) composerArg);
                // The group key must stay the same between recompositions so the remembered slots
                // below line up with the same positions each time.
                composerImpl.startReplaceGroup(-102778667);
                // Slots are read in a fixed order: scope, state, effect callback, handler.
                // Inserting or reordering a read shifts every later slot onto the wrong value.
                Object nextSlot = composerImpl.rememberedValue();
                if (nextSlot == lockObject) {
                    nextSlot = StringResources.rememberScope(composerImpl);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                CoroutineScope coroutineScope = (CoroutineScope) nextSlot;
                Object nextSlot2 = composerImpl.rememberedValue();
                if (nextSlot2 == lockObject) {
                    nextSlot2 = androidx.compose.runtime.e.e(null);
                    composerImpl.updateRememberedValue(nextSlot2);
                }
                MutableState mutableState = (MutableState) nextSlot2;
                // Wrapping the handler in state lets the pointer lambda read the newest handler
                // without being rebuilt every time the caller passes a new one.
                State currentHandler = androidx.compose.runtime.e.f(pointerTapHandler, composerImpl);
                boolean changed = composerImpl.changed(sessionScope);
                Object nextSlot3 = composerImpl.rememberedValue();
                // Rebuilt when sessionScope changes so the effect callback never keeps a previous
                // session.
                if (changed || nextSlot3 == lockObject) {
                    nextSlot3 = new MultiActionLambda(13, mutableState, sessionScope);
                    composerImpl.updateRememberedValue(nextSlot3);
                }
                StringResources.observeEffect(sessionScope, (Function1) nextSlot3, composerImpl);
                // Non-short-circuit OR is needed because each changed call also consumes its own
                // comparison slot; using || would skip those reads and desynchronise the slot
                // table.
                boolean changed2 = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sessionScope) | composerImpl.changed(currentHandler);
                Object nextSlot4 = composerImpl.rememberedValue();
                if (changed2 || nextSlot4 == lockObject) {
                    nextSlot4 = new PointerHandlerLambda(coroutineScope, mutableState, sessionScope, currentHandler);
                    composerImpl.updateRememberedValue(nextSlot4);
                }
                Modifier onPointerTap = PointerModifiers.onPointerTap(modifier2, sessionScope, (PointerInputEventHandler) nextSlot4);
                // Closes the replace group opened above; every return path in this branch must
                // pass through it.
                composerImpl.endReplaceGroup();
                return onPointerTap;
