// Cases of MultiCallbackListener that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, from method copyStatus
            case 3:
                ((MapSetupViewModel) this.target).handleOfflineMapCopyStatus(z);
                return;
// kind 0, from method getSearchInstance
            case 0:
                return ((VMAutocompleteConfig) this.target).getSearch();
