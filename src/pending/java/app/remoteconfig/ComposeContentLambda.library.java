// Library code that R8 merged into app.remoteconfig.ComposeContentLambda; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ComposeContentLambda keeps the app's roles.  Not compiled.

// runtime-saveable's listSaver save lambda (each item checked by the SaverScope, 'item at index i can't be saved'; an empty list saved as null)
            case 4: {
                // Saver body: content produces the list to save.
                SaveScope saveScope = (SaveScope) scope;
                List list = (List) content.invoke(saveScope, flags);
                // Null items skip the check, and with no checker every item passes. An item the
                // checker rejects throws IllegalArgumentException naming its index, for example
                // "item at index 2 can't be saved".
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        SaveChecker validator = saveScope.checker;
                        if (validator != null && !validator.canBeSaved(item)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list saves as null. A non-empty one is copied so later changes to the
                // source list do not alter the saved value.
                List newList = !list.isEmpty() ? new ArrayList(list) : null;
                return newList;
            }

