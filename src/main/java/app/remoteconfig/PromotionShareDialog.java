package app.remoteconfig;

/**
 * Written from its callers (VMAdsHelper shows it as "promotionShareDialog"; ShareActions,
 * RecomposeLambda case 20 and TaskInvoker2 case 13 read its ads manager and dismiss it): the
 * promotion ad dialog, which the fragment component injects as PromotionAdDialogFragment, so it is
 * that dialog under the name its callers use.
 */
public final class PromotionShareDialog extends PromotionAdDialogFragment {
}
