// Library code that R8 merged into app.remoteconfig.ActionDispatcher; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ActionDispatcher keeps the app's roles.  Not compiled.

// foundation's TextFieldKeyInput.process (hardware key to text or a command; its DeadKeyCombiner: androidx.compose.foundation.text.DeadKeyCombiner)
            case 15:
                // Turns a hardware key event into typed text or a text editing command
                final KeyEvent event = ((g93)p).a;
                final yg7 viewModel2 = (yg7)this.receiver;

                final dj7 selectionManager = viewModel2.f;
                final boolean isEnabled = viewModel2.d;

                sp0 text;
                // Only key-down events with a printable character become text. getUnicodeChar
                // returns 0 for keys that produce no character, and 0 is an ISO control, so those
                // keys fall through to the command lookup below.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    qc1 combiner = viewModel2.i;
                    combiner.getClass();
                    int unicodeChar2 = event.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key that is combined with the next character
                    if ((unicodeChar2 & 0x80000000) != 0) {
                        // Masking off the flag bit keeps the accent for the next key. Nothing is
                        // typed for the dead key itself, so codePoint stays null.
                        combiner.a = unicodeChar2 & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        final Integer dead = combiner.a;
                        if (dead != null) {
                            // The stored accent is cleared before combining, so it applies to
                            // exactly one following character.
                            combiner.a = null;
                            // getDeadChar returns 0 when the accent cannot combine with this
                            // character. In that case the plain character is typed and the accent
                            // is dropped. A dead acute followed by e combines to é.
                            int deadChar = KeyCharacterMap.getDeadChar(dead, unicodeChar2);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar2;
                        } else {
                            codePoint = unicodeChar2;
                        }
                    }
                    if (codePoint != null) {
                        text = new sp0(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                    else{
                        text = null;
                    }
                }
                else
                {
                    text = null;
                }

                boolean handled;
                if (text != null) {

                    // Typed text is consumed only while enabled. When the field is disabled, the
                    // event is reported as unhandled.
                    if (isEnabled) {
                        viewModel2.a(vm9.u0(text));
                        selectionManager.a = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (KeyEventTypes.getActionType(event) == 2) {
                    int y = KeyEventTypes.getKeyKind(event);
                    KeyCommand command;

                    // Modifiers are compared by exact value, so a combination with any extra
                    // modifier bit matches none of these branches.
                    if (y == 9) {
                        long key = Checks.toKeyMask(event.getKeyCode());
                        if (b93.a(key, b93.f)) {
                            command = KeyCommand.SELECT_LINE_LEFT;
                        } else if (b93.a(key, b93.g)) {
                            command = KeyCommand.SELECT_LINE_RIGHT;
                        } else if (b93.a(key, b93.d)) {
                            command = KeyCommand.SELECT_HOME;
                        } else if (b93.a(key, b93.e)) {
                            command = KeyCommand.SELECT_END;
                        } else {
                            command = null;
                        }
                    } else if (y == 1) {
                        long key = Checks.toKeyMask(event.getKeyCode());
                        if (b93.a(key, b93.f)) {
                            command = KeyCommand.LINE_LEFT;
                        } else if (b93.a(key, b93.g)) {
                            command = KeyCommand.LINE_RIGHT;
                        } else if (b93.a(key, b93.d)) {
                            command = KeyCommand.HOME;
                        } else if (b93.a(key, b93.e)) {
                            command = KeyCommand.END;
                        } else if (b93.a(key, b93.s)) {
                            command = KeyCommand.DELETE_FROM_LINE_START;
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    if (command == null) {
                        // DELETE_PREV_CHAR is preset so the backspace checks below can reuse it
                        // for modifier values 0, 8 and 12.
                        command = KeyCommand.DELETE_PREV_CHAR;
                        int modifiers2 = KeyEventTypes.getKeyKind(event);
                        long key2 = Checks.toKeyMask(event.getKeyCode());

                        KeyCommand command2 = null;
                        if (b93.a(key2, b93.s)) {
                            if (modifiers2 == 0 || modifiers2 == 8) {
                                command2 = command;
                            }
                            else {
                                if (modifiers2 == 12) {
                                    command2 = command;
                                }
                                else {
                                    // Backspace with modifier value 2 or 10 deletes a word. Any
                                    // other value leaves command2 null and moves on to the later
                                    // stages.
                                    if (modifiers2 == 2 || modifiers2 == 10) {
                                        command2 = KeyCommand.DELETE_PREV_WORD;
                                    }
                                }
                            }
                        }
                        else if (b93.a(key2, b93.r) || b93.a(key2, b93.E)) {
                            // Both b93.r and b93.E give NEW_LINE for modifier values 0, 8, 2 and
                            // 10.
                            if (modifiers2 == 0 || modifiers2 == 8 || modifiers2 == 2 || modifiers2 == 10) {
                                command2 = KeyCommand.NEW_LINE;
                            }
                        }

                        if (command2 != null) {
                            command = command2;
                        } else {
                            int modifiers3 = KeyEventTypes.getKeyKind(event);

                            if (modifiers3 == 10) {
                                long key3 = Checks.toKeyMask(event.getKeyCode());
                                if (b93.a(key3, b93.f) || b93.a(key3, b93.H)) {
                                    command = KeyCommand.SELECT_LEFT_WORD;
                                } else if (b93.a(key3, b93.g) || b93.a(key3, b93.I)) {
                                    command = KeyCommand.SELECT_RIGHT_WORD;
                                } else if (b93.a(key3, b93.d) || b93.a(key3, b93.F)) {
                                    command = KeyCommand.SELECT_PREV_PARAGRAPH;
                                } else if (b93.a(key3, b93.e) || b93.a(key3, b93.G)) {
                                    command = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    command = null;
                                }
                            } else if (modifiers3 == 2) {
                                long key3 = Checks.toKeyMask(event.getKeyCode());
                                if (b93.a(key3, b93.f) || b93.a(key3, b93.H)) {
                                    command = KeyCommand.LEFT_WORD;
                                } else if (b93.a(key3, b93.g) || b93.a(key3, b93.I)) {
                                    command = KeyCommand.RIGHT_WORD;
                                } else if (b93.a(key3, b93.d) || b93.a(key3, b93.F)) {
                                    command = KeyCommand.PREV_PARAGRAPH;
                                } else if (b93.a(key3, b93.e) || b93.a(key3, b93.G)) {
                                    command = KeyCommand.NEXT_PARAGRAPH;
                                } else if (!b93.a(key3, b93.k)) {
                                    if (b93.a(key3, b93.t)) {
                                        command = KeyCommand.DELETE_NEXT_WORD;
                                    }
                                    else if (b93.a(key3, b93.B)) {
                                        command = KeyCommand.DESELECT;
                                    }
                                    else {
                                        command = null;
                                    }
                                }
                            } else if (modifiers3 == 8) {
                                long key3 = Checks.toKeyMask(event.getKeyCode());
                                if (b93.a(key3, b93.v) || b93.a(key3, b93.J)) {
                                    command = KeyCommand.SELECT_LINE_START;
                                } else if (b93.a(key3, b93.w) || b93.a(key3, b93.K)) {
                                    command = KeyCommand.SELECT_LINE_END;
                                }
                                else {
                                    command = null;
                                }
                            } else if (modifiers3 == 1 && b93.a(Checks.toKeyMask(event.getKeyCode()), b93.t)) {
                                command = KeyCommand.DELETE_TO_LINE_END;
                            } else {
                                command = null;
                            }

                            if (command == null) {
                                // COPY is preset, so branches below that assign nothing leave COPY
                                // in place. This covers b93.j, b93.x and b93.N with modifier value
                                // 2, and b93.z with no modifier.
                                command = KeyCommand.COPY;
                                KeyCommand cut = KeyCommand.CUT;
                                KeyCommand redo = KeyCommand.REDO;
                                KeyCommand paste = KeyCommand.PASTE;

                                int modifiers4 = KeyEventTypes.getKeyKind(event);
                                // With modifier value 10, only b93.o is recognised, and it maps to
                                // REDO. With value 2, the same key maps to UNDO.
                                if (modifiers4 != 10) {
                                    if (modifiers4 == 2) {
                                        long key4 = Checks.toKeyMask(event.getKeyCode());
                                        if (!b93.a(key4, b93.j) && !b93.a(key4, b93.x) && !b93.a(key4, b93.N)) {
                                            if (!b93.a(key4, b93.l)) {
                                                if (b93.a(key4, b93.m)) {
                                                    command = cut;
                                                } else if (b93.a(key4, b93.i)) {
                                                    command = KeyCommand.SELECT_ALL;
                                                } else if (b93.a(key4, b93.n)) {
                                                    command = redo;
                                                } else if (b93.a(key4, b93.o)) {
                                                    command = KeyCommand.UNDO;
                                                } else {
                                                    command = null;
                                                }
                                            } else {
                                                command = paste;
                                            }
                                        }
                                    } else if (modifiers4 == 8) {
                                        long key4 = Checks.toKeyMask(event.getKeyCode());
                                        if (b93.a(key4, b93.f) || b93.a(key4, b93.H)) {
                                            command = KeyCommand.SELECT_LEFT_CHAR;
                                        } else if (b93.a(key4, b93.g) || b93.a(key4, b93.I)) {
                                            command = KeyCommand.SELECT_RIGHT_CHAR;
                                        } else if (b93.a(key4, b93.d) || b93.a(key4, b93.F)) {
                                            command = KeyCommand.SELECT_UP;
                                        } else if (b93.a(key4, b93.e) || b93.a(key4, b93.G)) {
                                            command = KeyCommand.SELECT_DOWN;
                                        } else if (b93.a(key4, b93.C) || b93.a(key4, b93.L)) {
                                            command = KeyCommand.SELECT_PAGE_UP;
                                        } else if (b93.a(key4, b93.D) || b93.a(key4, b93.M)) {
                                            command = KeyCommand.SELECT_PAGE_DOWN;
                                        } else if (b93.a(key4, b93.v) || b93.a(key4, b93.J)) {
                                            command = KeyCommand.SELECT_LINE_START;
                                        } else if (b93.a(key4, b93.w) || b93.a(key4, b93.K)) {
                                            command = KeyCommand.SELECT_LINE_END;
                                        } else if (!b93.a(key4, b93.x) && !b93.a(key4, b93.N)) {
                                            command = null;
                                        } else {
                                            command = paste;
                                        }
                                    } else if (modifiers4 != 0) {
                                        command = null;
                                    } else {
                                        long key4 = Checks.toKeyMask(event.getKeyCode());
                                        if (b93.a(key4, b93.f) || b93.a(key4, b93.H)) {
                                            command = KeyCommand.LEFT_CHAR;
                                        } else if (b93.a(key4, b93.g) || b93.a(key4, b93.I)) {
                                            command = KeyCommand.RIGHT_CHAR;
                                        } else if (b93.a(key4, b93.d) || b93.a(key4, b93.F)) {
                                            command = KeyCommand.UP;
                                        } else if (b93.a(key4, b93.e) || b93.a(key4, b93.G)) {
                                            command = KeyCommand.DOWN;
                                        } else if (b93.a(key4, b93.h)) {
                                            command = KeyCommand.CENTER;
                                        } else if (b93.a(key4, b93.C) || b93.a(key4, b93.L)) {
                                            command = KeyCommand.PAGE_UP;
                                        } else if (b93.a(key4, b93.D) || b93.a(key4, b93.M)) {
                                            command = KeyCommand.PAGE_DOWN;
                                        } else if (b93.a(key4, b93.v) || b93.a(key4, b93.J)) {
                                            command = KeyCommand.LINE_START;
                                        } else if (b93.a(key4, b93.w) || b93.a(key4, b93.K)) {
                                            command = KeyCommand.LINE_END;
                                        } else if (b93.a(key4, b93.r) || b93.a(key4, b93.E)) {
                                            command = KeyCommand.NEW_LINE;
                                        } else if (b93.a(key4, b93.s)) {
                                            command = KeyCommand.DELETE_PREV_CHAR;
                                        } else if (b93.a(key4, b93.t)) {
                                            command = KeyCommand.DELETE_NEXT_CHAR;
                                        } else if (!b93.a(key4, b93.A)) {
                                            if (b93.a(key4, b93.y)) {
                                                command = cut;
                                            } else if (!b93.a(key4, b93.z)) {
                                                if (b93.a(key4, b93.p)) {
                                                    command = KeyCommand.TAB;
                                                } else {
                                                    command = null;
                                                }
                                            }
                                        } else {
                                            command = paste;
                                        }
                                    }
                                } else if (!b93.a(Checks.toKeyMask(event.getKeyCode()), b93.o)) {
                                    command = null;
                                } else {
                                    command = redo;
                                }
                            }
                        }
                    }
                    // A command whose a flag is set runs only while enabled. A command with a
                    // false runs either way.
                    if (command != null && (!command.a || isEnabled)) {
                        // consumed starts true and is handed to apply, so handled reports whatever
                        // apply leaves in it.
                        e56 consumed = new e56();
                        consumed.a = true;
                        ar5 apply = new ar5(command, viewModel2, consumed, 12);
                        ai7 fieldValue = viewModel2.c;
                        hh7 selection = new hh7(fieldValue, viewModel2.g, viewModel2.a.d(), selectionManager);
                        apply.invoke(selection);
                        // viewModel2.j is invoked only when apply changed the selection or the
                        // text, so a command with no effect sends no new value.
                        if (!ej7.b(selection.f, fieldValue.b) || !b53.i(selection.g, fieldValue.a)) {
                            viewModel2.j.invoke(ai7.a(fieldValue, selection.g, selection.f, 4));
                        }
                        // This flag is set for every executed command, whether or not it changed
                        // anything.
                        viewModel2.h.e = true;
                        handled = consumed.a;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;

// the same ui/foundation node's location request as ActionDispatcher5's case 10 (y95.a the packed position, jm2.p the ancestor lookup)
            case 13:
                final long tripId = ((y95)p).a;
                final of7 viewModel = (of7)this.receiver;
                viewModel.getClass();
                // Nothing is launched when jm2.p returns null for this view model.
                tf7 result2 = (tf7)jm2.p(viewModel, uf7.a);
                if (result2 != null) {
                    nf7 navigationManager = new nf7(viewModel, tripId);
                    CoroutineBuilders.launch(viewModel.H0(), null, null, new l0(viewModel, tripId, result2, navigationManager, null), 3);
                }
                return Unit.INSTANCE;

