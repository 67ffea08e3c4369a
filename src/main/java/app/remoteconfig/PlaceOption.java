package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the answer of the contribution's "whose place
 * is it" step (ContributeBusinessKt.BusinessTypeSelector, BusinessPlaceOptions): none yet, a place the
 * user helps to map, or the user's own business.
 */
public enum PlaceOption {
    NONE,
    HELPING_MAP,
    MY_BUSINESS
}
