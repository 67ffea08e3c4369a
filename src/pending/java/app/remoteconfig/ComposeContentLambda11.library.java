// Library code that R8 merged into app.remoteconfig.ComposeContentLambda11; the real libraries run it themselves.
// Lead decision (session 7): these lines stand here unchanged, each block under a line naming the library
// class it belongs to; ComposeContentLambda11 keeps the app's roles.  Not compiled.

// foundation's text context menu: the remembered ContextMenuScope cleared, built and shown (its internal clear$foundation_release / Content$foundation_release)
            case 5: {
                Function1 buildMenu = (Function1) first;
                ContextMenuColors colors = (ContextMenuColors) second;
                ModifierExtensions scope = (ModifierExtensions) obj;
                Composer uiComposer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // The menu scope is remembered once, and its items are cleared and rebuilt on
                    // every recomposition. Without the clear, items would pile up on each pass.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new ContextMenuScope();
                        composer.updateRememberedValue(cached);
                    }
                    ContextMenuScope menuScope = (ContextMenuScope) cached;
                    menuScope.clear$foundation_release();
                    buildMenu.invoke(menuScope);
                    menuScope.Content$foundation_release(colors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// navigation3's NavDisplay entry content: a decorated NavEntry rendered through its holder (NavEntry.java is navigation3 runtime's NavEntry copy; the app makes no entries of its own: DispatchFunction2's case 27 is navigation3's entryProvider, 'Unknown screen')
            case 6: {
                NavEntryHolder holder = (NavEntryHolder) first;
                NavEntry entry = (NavEntry) second;
                Composer uiComposer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                Composer composer = (Composer) uiComposer;
                if (composer.shouldExecute(shouldRun, skipBit)) {
                    // Tag 6 does not read obj, so the scope argument is ignored here.
                    holder.content.render(entry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

