package app.remoteconfig;

/**
 * Written from its callers (missing from the first commit): the status of a permission row on the
 * onboarding permissions screen. A denied location is Required, denied notifications only
 * Recommended, a granted one Allowed (DispatchLambda3); the row's label is read by ordinal in this
 * order (ComposeSlotLambda2 kind 4: onboard_permissions_required, _recommended, _allowed).
 */
public enum PermissionStatus {
    Required,
    Recommended,
    Allowed
}
