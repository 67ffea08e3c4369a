// Cases of CallbackDispatcher2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 8, from method getSearchInstance
            case 8:
                return ((VMAutocompleteSearchView) obj).getSearchInstance();
// kind 13, from method onComplete
            case 13:
                ((TaskHolder) obj).completion.setResult(null);
                return;
