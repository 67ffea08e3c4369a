// Cases of BundleDownloadAction that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                int requestCode = OfflineBundleDownloadActivity.requestCode;
                AdConfig.openDownloadFlow(offlineBundleDownloadActivity);
                break;
            }
// kind 1, from method invoke
            case 1: {
                int requestCode = OfflineBundleDownloadActivity.requestCode;
                AdConfig.openPremiumOffer(offlineBundleDownloadActivity);
                break;
            }
