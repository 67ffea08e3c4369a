package app.remoteconfig;

/**
 * Written from its subclasses (HomePlacesLoadedState, UpdateContributionSheet, LocationFollowModeUpdate
 * and the field-less EmptyState, DefaultOptions): the common base of those state changes. No caller reads
 * a member of the base itself.
 */
public abstract class SheetChange {
}
