// Library code that R8 merged into app.remoteconfig.ActionDispatcher5; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ActionDispatcher5 keeps the app's roles.  Not compiled.

// foundation's TextFieldKeyInput.process (key press to typed text or a command; its DeadKeyCombiner: androidx.compose.foundation.text.DeadKeyCombiner)
            case 12:
                {
                    // Turns a key press into typed text or an editing command; the result tells whether it was handled.
                    KeyEvent event = ((KeyEventWrapper) o).event;
                    // The receiver is the handler that the steps below read from and write to: its
                    // composer, the consumeKeys flag, the dead-key state, the snapshot and
                    // selection, and the dispatch and onUpdate callbacks. The event itself is
                    // first unwrapped from its wrapper.
                    TextInputHandler handler = (TextInputHandler) receiver;
                    ComposingState composer = handler.composer;
                    // consumeKeys is read once here. The typed-text branch and the later command
                    // gate therefore both see the same value for this event.
                    boolean consumeKeys = handler.consumeKeys;
                    // commit stays null for anything that is not a typed character. A null commit
                    // sends the event on to the command lookup instead of dispatching text.
                    TextCommit commit;
                    // Only key-down events with a printable character become typed text. Control
                    // characters and other actions go on to the command lookup below.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        // The dead-key state is held on the handler, not in this case. An accent
                        // pressed in one event stays pending until a later typed key event uses
                        // it.
                        DeadKeyState deadKeyState = handler.deadKeyState;
                        int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        // Android marks a dead (combining accent) key by setting the top bit of
                        // the unicode char, so the bit is cleared to keep only the accent. Nothing
                        // is typed now; the accent waits for the next key.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // A dead key: remember it and combine it with the next character
                            deadKeyState.pendingDeadKey = unicodeChar & 0x7fffffff;
                            // With a null code point nothing is committed. commit ends up null, so
                            // this event also goes on to the command lookup rather than being
                            // reported as typed text.
                            codePoint = null;
                        } else {
                            // A pending accent is used once and then cleared, whether or not it
                            // combines with this character.
                            Integer pendingDeadKey = deadKeyState.pendingDeadKey;
                            if (pendingDeadKey != null) {
                                // The pending accent is cleared before the combination is
                                // computed, so it cannot carry over to another key even when no
                                // combined form exists.
                                deadKeyState.pendingDeadKey = null;
                                // For an accent and a base character that have a precomposed form,
                                // getDeadChar returns that form's code, and that code is typed in
                                // place of the plain character.
                                int deadChar = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar);
                                Integer combined = deadChar;
                                // getDeadChar returns 0 when the accent and the character have no
                                // combined form. In that case the plain character is typed and the
                                // accent is dropped.
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                // Worked case: a pending accent followed by a character it cannot
                                // combine with gives deadChar 0, so combined becomes null and
                                // codePoint falls back to the key's own unicodeChar.
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                // With no pending accent, the key's own character is typed
                                // unchanged.
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes one char for a code point up to 0xFFFF and a
                            // surrogate pair above that. The text therefore holds one or two chars
                            // for the single code point.
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            // The commit carries only this one code point's text. It is dispatched
                            // below as a one-element list.
                            commit = new TextCommit(text, 1);
                        } else {
                            commit = null;
                        }
                    } else {
                        // Key events that are not action 0, or whose character is a control
                        // character, produce no commit and are left to the command lookup.
                        commit = null;
                    }
                    // handled is the value this case returns. Each path below assigns it once, and
                    // nothing else is returned.
                    boolean handled;
                    if (commit != null) {
                        // Typed text counts as handled only when consumeKeys is set. Otherwise the
                        // event is reported unhandled and the pending composing text is kept.
                        if (consumeKeys) {
                            // The commit is dispatched first. The composer's pending text is
                            // dropped only after that, so the two steps keep this order.
                            handler.dispatch(CollectionUtils.singletonList(commit));
                            composer.pendingText = null;
                            handled = true;
                        } else {
                            // When consumeKeys is off, typed text is neither dispatched nor used
                            // for command lookup. The handler is left untouched.
                            handled = false;
                        }
                    } else if (KeyEventTypes.getActionType(event) == 2) {
                        // The first table covers key kinds 9 and 1 only. Kind 9 gives the
                        // selecting form of each move that kind 1 gives plainly: left under kind 9
                        // gives SELECT_LINE_LEFT, while left under kind 1 gives LINE_LEFT.
                        int keyKind = KeyEventTypes.getKeyKind(event);
                        KeyCommand command;
                        if (keyKind == 9) {
                            // The key code is turned into a mask, and each candidate key is tested
                            // with KeyMasks.matches. Each table below builds its mask again from
                            // the same key code.
                            long keyMask = Checks.toKeyMask(event.getKeyCode());
                            if (KeyMasks.matches(keyMask, KeyMasks.directionLeft)) {
                                command = KeyCommand.SELECT_LINE_LEFT;
                            } else if (KeyMasks.matches(keyMask, KeyMasks.directionRight)) {
                                command = KeyCommand.SELECT_LINE_RIGHT;
                            } else if (KeyMasks.matches(keyMask, KeyMasks.directionUp)) {
                                command = KeyCommand.SELECT_HOME;
                            } else if (KeyMasks.matches(keyMask, KeyMasks.directionDown)) {
                                command = KeyCommand.SELECT_END;
                            } else {
                                command = null;
                            }
                        } else if (keyKind == 1) {
                            long keyMask = Checks.toKeyMask(event.getKeyCode());
                            if (KeyMasks.matches(keyMask, KeyMasks.directionLeft)) {
                                command = KeyCommand.LINE_LEFT;
                            } else if (KeyMasks.matches(keyMask, KeyMasks.directionRight)) {
                                command = KeyCommand.LINE_RIGHT;
                            } else if (KeyMasks.matches(keyMask, KeyMasks.directionUp)) {
                                command = KeyCommand.HOME;
                            } else if (KeyMasks.matches(keyMask, KeyMasks.directionDown)) {
                                command = KeyCommand.END;
                            } else if (KeyMasks.matches(keyMask, KeyMasks.backspace)) {
                                // Backspace is mapped in this table only under kind 1. Backspace
                                // under kind 9 leaves the command null and goes on to the next
                                // table.
                                command = KeyCommand.DELETE_FROM_LINE_START;
                            } else {
                                command = null;
                            }
                        } else {
                            // Any other kind leaves the command null, so the backspace-and-enter
                            // table runs next.
                            command = null;
                        }
                        // The second table runs only when the first found nothing. It handles
                        // backspace and the two enter keys.
                        if (command == null) {
                            // The kind is read again from the same event, so it equals keyKind
                            // from the first table.
                            int editKind = KeyEventTypes.getKeyKind(event);
                            long editMask = Checks.toKeyMask(event.getKeyCode());
                            boolean isBackspace = KeyMasks.matches(editMask, KeyMasks.backspace);
                            // NEW_LINE and DELETE_PREV_CHAR are kept in locals because the later
                            // tables assign them too.
                            KeyCommand newLine = KeyCommand.NEW_LINE;
                            KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
                            if (isBackspace) {
                                // Backspace alone or with key kind 8 deletes one character, kinds
                                // 2 and 10 delete a word, and kind 12 deletes one character. Any
                                // other kind leaves the command unset so the later tables can
                                // still match.
                                if (editKind != 0 && editKind != 8) {
                                    if (editKind != 12) {
                                        if (editKind == 2 || editKind == 10) {
                                            command = KeyCommand.DELETE_PREV_WORD;
                                        } else {
                                            command = null;
                                        }
                                    } else {
                                        command = deletePrevChar;
                                    }
                                } else {
                                    command = deletePrevChar;
                                }
                            } else if (!KeyMasks.matches(editMask, KeyMasks.enter) && !KeyMasks.matches(editMask, KeyMasks.numPadEnter)
                                    || editKind != 0 && editKind != 8 && editKind != 2 && editKind != 10) {
                                // This is reached when the key is neither enter form, or when it
                                // is an enter key under a kind other than 0, 8, 2 or 10. For
                                // example, enter under kind 9 lands here and is passed on to the
                                // word table.
                                command = null;
                            } else {
                                command = newLine;
                            }
                            // The third table runs only when neither earlier table matched. It
                            // maps word, paragraph and line-edge keys.
                            if (command == null) {
                                int wordKind = KeyEventTypes.getKeyKind(event);
                                command = KeyCommand.SELECT_LINE_START;
                                KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
                                KeyCommand wordCommand;
                                // Under kind 10, the arrow keys and their numpad forms select by
                                // word or by paragraph.
                                if (wordKind == 10) {
                                    long wordMask = Checks.toKeyMask(event.getKeyCode());
                                    if (KeyMasks.matches(wordMask, KeyMasks.directionLeft) || KeyMasks.matches(wordMask, KeyMasks.numPadLeft)) {
                                        wordCommand = KeyCommand.SELECT_LEFT_WORD;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.directionRight) || KeyMasks.matches(wordMask, KeyMasks.numPadRight)) {
                                        wordCommand = KeyCommand.SELECT_RIGHT_WORD;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.directionUp) || KeyMasks.matches(wordMask, KeyMasks.numPadUp)) {
                                        wordCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.directionDown) || KeyMasks.matches(wordMask, KeyMasks.numPadDown)) {
                                        wordCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                    } else {
                                        wordCommand = null;
                                    }
                                } else if (wordKind == 2) {
                                    long wordMask = Checks.toKeyMask(event.getKeyCode());
                                    if (KeyMasks.matches(wordMask, KeyMasks.directionLeft) || KeyMasks.matches(wordMask, KeyMasks.numPadLeft)) {
                                        wordCommand = KeyCommand.LEFT_WORD;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.directionRight) || KeyMasks.matches(wordMask, KeyMasks.numPadRight)) {
                                        wordCommand = KeyCommand.RIGHT_WORD;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.directionUp) || KeyMasks.matches(wordMask, KeyMasks.numPadUp)) {
                                        wordCommand = KeyCommand.PREV_PARAGRAPH;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.directionDown) || KeyMasks.matches(wordMask, KeyMasks.numPadDown)) {
                                        wordCommand = KeyCommand.NEXT_PARAGRAPH;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.keyH)) {
                                        wordCommand = deletePrevChar;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.delete)) {
                                        wordCommand = KeyCommand.DELETE_NEXT_WORD;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.backslash)) {
                                        wordCommand = KeyCommand.DESELECT;
                                    } else {
                                        wordCommand = null;
                                    }
                                } else if (wordKind == 8) {
                                    long wordMask = Checks.toKeyMask(event.getKeyCode());
                                    if (KeyMasks.matches(wordMask, KeyMasks.moveHome) || KeyMasks.matches(wordMask, KeyMasks.numPadHome)) {
                                        wordCommand = command;
                                    } else if (KeyMasks.matches(wordMask, KeyMasks.moveEnd) || KeyMasks.matches(wordMask, KeyMasks.numPadEnd)) {
                                        wordCommand = selectLineEnd;
                                    } else {
                                        wordCommand = null;
                                    }
                                } else if (wordKind == 1 && KeyMasks.matches(Checks.toKeyMask(event.getKeyCode()), KeyMasks.delete)) {
                                    wordCommand = KeyCommand.DELETE_TO_LINE_END;
                                } else {
                                    wordCommand = null;
                                }
                                // The last table runs only when the word table found nothing. Its
                                // result becomes the final command.
                                if (wordCommand == null) {
                                    int shortcutKind = KeyEventTypes.getKeyKind(event);
                                    KeyCommand redo = KeyCommand.REDO;
                                    // With key kind 10, only Z maps to a command here, and it maps
                                    // to redo. Every other key under that kind gives no command.
                                    if (shortcutKind != 10) {
                                        KeyCommand copyCommand = KeyCommand.COPY;
                                        KeyCommand cutCommand = KeyCommand.CUT;
                                        KeyCommand pasteCommand = KeyCommand.PASTE;
                                        // Under kind 2: C or either Insert key copies, V pastes, X
                                        // cuts, A selects all, Y redoes and Z undoes. Redo can
                                        // therefore come from Y here or from Z under kind 10.
                                        if (shortcutKind == 2) {
                                            long shortcutMask = Checks.toKeyMask(event.getKeyCode());
                                            if (KeyMasks.matches(shortcutMask, KeyMasks.keyC) || KeyMasks.matches(shortcutMask, KeyMasks.insert) || KeyMasks.matches(shortcutMask, KeyMasks.numPadInsert)) {
                                                command = copyCommand;
                                            } else if (!KeyMasks.matches(shortcutMask, KeyMasks.keyV)) {
                                                if (KeyMasks.matches(shortcutMask, KeyMasks.keyX)) {
                                                    command = cutCommand;
                                                } else if (KeyMasks.matches(shortcutMask, KeyMasks.keyA)) {
                                                    command = KeyCommand.SELECT_ALL;
                                                } else if (KeyMasks.matches(shortcutMask, KeyMasks.keyY)) {
                                                    command = redo;
                                                } else if (KeyMasks.matches(shortcutMask, KeyMasks.keyZ)) {
                                                    command = KeyCommand.UNDO;
                                                } else {
                                                    command = null;
                                                }
                                            } else {
                                                command = pasteCommand;
                                            }
                                        } else if (shortcutKind == 8) {
                                            long shortcutMask = Checks.toKeyMask(event.getKeyCode());
                                            if (KeyMasks.matches(shortcutMask, KeyMasks.directionLeft) || KeyMasks.matches(shortcutMask, KeyMasks.numPadLeft)) {
                                                command = KeyCommand.SELECT_LEFT_CHAR;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.directionRight) || KeyMasks.matches(shortcutMask, KeyMasks.numPadRight)) {
                                                command = KeyCommand.SELECT_RIGHT_CHAR;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.directionUp) || KeyMasks.matches(shortcutMask, KeyMasks.numPadUp)) {
                                                command = KeyCommand.SELECT_UP;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.directionDown) || KeyMasks.matches(shortcutMask, KeyMasks.numPadDown)) {
                                                command = KeyCommand.SELECT_DOWN;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.pageUp) || KeyMasks.matches(shortcutMask, KeyMasks.numPadPageUp)) {
                                                command = KeyCommand.SELECT_PAGE_UP;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.pageDown) || KeyMasks.matches(shortcutMask, KeyMasks.numPadPageDown)) {
                                                command = KeyCommand.SELECT_PAGE_DOWN;
                                            } else if (!KeyMasks.matches(shortcutMask, KeyMasks.moveHome) && !KeyMasks.matches(shortcutMask, KeyMasks.numPadHome)) {
                                                if (KeyMasks.matches(shortcutMask, KeyMasks.moveEnd) || KeyMasks.matches(shortcutMask, KeyMasks.numPadEnd)) {
                                                    command = selectLineEnd;
                                                } else if (!KeyMasks.matches(shortcutMask, KeyMasks.insert) && !KeyMasks.matches(shortcutMask, KeyMasks.numPadInsert)) {
                                                    command = null;
                                                } else {
                                                    command = pasteCommand;
                                                }
                                            }
                                        } else if (shortcutKind != 0) {
                                            command = null;
                                        } else {
                                            // Under kind 0, plain navigation and editing keys are
                                            // mapped, together with the dedicated paste, cut and
                                            // copy keys and Tab.
                                            long shortcutMask = Checks.toKeyMask(event.getKeyCode());
                                            if (KeyMasks.matches(shortcutMask, KeyMasks.directionLeft) || KeyMasks.matches(shortcutMask, KeyMasks.numPadLeft)) {
                                                command = KeyCommand.LEFT_CHAR;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.directionRight) || KeyMasks.matches(shortcutMask, KeyMasks.numPadRight)) {
                                                command = KeyCommand.RIGHT_CHAR;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.directionUp) || KeyMasks.matches(shortcutMask, KeyMasks.numPadUp)) {
                                                command = KeyCommand.UP;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.directionDown) || KeyMasks.matches(shortcutMask, KeyMasks.numPadDown)) {
                                                command = KeyCommand.DOWN;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.directionCenter)) {
                                                command = KeyCommand.CENTER;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.pageUp) || KeyMasks.matches(shortcutMask, KeyMasks.numPadPageUp)) {
                                                command = KeyCommand.PAGE_UP;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.pageDown) || KeyMasks.matches(shortcutMask, KeyMasks.numPadPageDown)) {
                                                command = KeyCommand.PAGE_DOWN;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.moveHome) || KeyMasks.matches(shortcutMask, KeyMasks.numPadHome)) {
                                                command = KeyCommand.LINE_START;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.moveEnd) || KeyMasks.matches(shortcutMask, KeyMasks.numPadEnd)) {
                                                command = KeyCommand.LINE_END;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.enter) || KeyMasks.matches(shortcutMask, KeyMasks.numPadEnter)) {
                                                command = newLine;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.backspace)) {
                                                command = deletePrevChar;
                                            } else if (KeyMasks.matches(shortcutMask, KeyMasks.delete)) {
                                                command = KeyCommand.DELETE_NEXT_CHAR;
                                            } else if (!KeyMasks.matches(shortcutMask, KeyMasks.paste)) {
                                                if (KeyMasks.matches(shortcutMask, KeyMasks.cut)) {
                                                    command = cutCommand;
                                                } else if (KeyMasks.matches(shortcutMask, KeyMasks.copy)) {
                                                    command = copyCommand;
                                                } else if (KeyMasks.matches(shortcutMask, KeyMasks.tab)) {
                                                    command = KeyCommand.TAB;
                                                } else {
                                                    command = null;
                                                }
                                            } else {
                                                command = pasteCommand;
                                            }
                                        }
                                    } else if (!KeyMasks.matches(Checks.toKeyMask(event.getKeyCode()), KeyMasks.keyZ)) {
                                        command = null;
                                    } else {
                                        command = redo;
                                    }
                                } else {
                                    // When the word table matched, its result is used and the last
                                    // table is skipped.
                                    command = wordCommand;
                                }
                            }
                        }
                        // A command whose consumes flag is set runs only when consumeKeys is on.
                        // Commands without the flag run either way.
                        if (command != null && (!command.consumes || consumeKeys)) {
                            // A new holder is made for each event, so a value cleared by one
                            // action does not carry over to the next key.
                            BooleanHolder handledHolder = new BooleanHolder();
                            // The holder starts as true. The action may clear it, and the value it
                            // leaves is returned as the handled result.
                            handledHolder.enabled = true;
                            // The dispatcher captures the command, the handler and the holder. It
                            // runs once, on the edit context built just below.
                            ActionDispatcher action = new ActionDispatcher(command, handler, handledHolder, 12);
                            // The snapshot is captured before the action runs. It is the reference
                            // for the change checks that follow.
                            TextState prevState = handler.snapshot;
                            // The edit runs on a context built from the current snapshot, so the
                            // old selection and text stay available for comparison afterwards.
                            EditContext editContext = new EditContext(prevState, handler.selection, handler.source.current(), composer);
                            action.invoke(editContext);
                            // The range after the edit is compared with the snapshot's selection
                            // from before the edit.
                            boolean sameRange = SelectionUtils.sameRange(editContext.range, prevState.selection);
                            AnnotatedString annotated = editContext.annotated;
                            // onUpdate is called only when the selection range or the text
                            // actually changed. The changed flag on the state is set in both
                            // cases.
                            if (!sameRange || !ObjectEquality.isEqual(annotated, prevState.text)) {
                                // The new state is a copy of the earlier snapshot with the edited
                                // text and range put in.
                                handler.onUpdate.invoke(TextState.copy(prevState, annotated, editContext.range, 4));
                            }
                            // The changed flag is set whenever a command ran, even when onUpdate
                            // was skipped.
                            handler.state.changed = true;
                            // The result is whatever the action left in the holder, so a command
                            // can run and still report the event as unhandled.
                            handled = handledHolder.enabled;
                        } else {
                            // This branch is taken when there is no command, or when the command
                            // has its consumes flag set while consumeKeys is off. No edit context
                            // is built and nothing changes.
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // This is the one exit of the key handler, returning the result chosen above.
                    return handled;
                }

// a ui/foundation node's long-press location request (LocationStateHolder: finds its provider among the traversable ancestors and launches the request; the lib part's finding)
            case 10:
                {
                    // The packed position is unwrapped from the incoming value. The same long is
                    // later passed both to the request and to the launched block.
                    long packedValue = ((MapLocation) o).packedValue;
                    LocationStateHolder holder = (LocationStateHolder) receiver;
                    // The provider is found by searching from the holder with LocationPredicate.
                    // The match is cast to LocationProvider, and a null result means no provider
                    // was found.
                    LocationProvider locationProvider = (LocationProvider) SnapshotUtils.find(holder, LocationPredicate.INSTANCE);
                    // Nothing is launched when no location provider is found.
                    if (locationProvider != null) {
                        // The request is built before the launch and handed to the launched block,
                        // together with the provider and the position.
                        LocationRequest request = new LocationRequest(holder, packedValue);
                        // The work runs as a coroutine on the holder's own scope. This call
                        // returns without waiting for the request to finish.
                        ColorScheme2.launch$default(holder.getCoroutineScope(), null, null, new ClockRequest(holder, packedValue, locationProvider, request, null), 3);
                    }
                    // unit is returned whether or not a provider was found, so callers cannot tell
                    // from the result if a request was launched.
                    return unit;
                }

