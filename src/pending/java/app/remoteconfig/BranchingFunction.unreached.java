// Cases of BranchingFunction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                {
                    ChoiceDialog dialog = (ChoiceDialog) target;
                    DialogHandle handle = dialog.handle;
                    if (handle != null) {
                        handle.dismiss();
                    }
                    // The dialog is dismissed before the click is reported.
                    dialog.onClick(null, number);
                    return Unit.INSTANCE;
                }
// kind 4, from method invoke
            case 4:
                {
                    Iterator iterator = ((EntryProvider) target).getState().entries.iterator();
                    Object o;
                    do {
                        // This is a linear search for the first entry with a matching id. When no
                        // entry matches, the result is null rather than a position.
                        if (!iterator.hasNext()) {
                            o = null;
                            break;
                        }
                        o = iterator.next();
                    } while (((EntryInfo) o).id != number);
                    EntryInfo entry = (EntryInfo) o;
                    return entry != null ? Integer.valueOf(entry.position) : none;
                }
// kind default (its one creator passes 2; the kind-3 constructor is called by no code), from method invoke; its body (the arm keeps only a return)
                return ((ItemStore) ((ContentHolder) target).delegate).items.itemAt(number);
