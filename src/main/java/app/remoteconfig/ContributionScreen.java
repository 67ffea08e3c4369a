package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the screens of the contribution sheet. The
 * order follows the back step (StateSupplier kind 13): the options go back to the list, the add-place
 * form to the options; the location step (picked from the form) has its own back to the form.
 * The callers also name it PanelState, PlaceAction and ContributeStep.
 */
public enum ContributionScreen {
    ContributionList,
    BusinessPlaceOptions,
    AddBusinessPlace,
    LocationSelection
}
