package app.remoteconfig;

import androidx.fragment.app.DialogFragment;

/**
 * Written from its callers: the promotion-ad dialog that the fragment component injects the ads
 * manager into. Nothing in the tree shows it, so it holds only that field.
 */
public class PromotionAdDialogFragment extends DialogFragment {
    public Dispatcher vmAdsManager;
}
