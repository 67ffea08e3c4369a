package app.remoteconfig;

/**
 * Written from its reader (SwitchedSuspendLambda kind 3, which only tests for it): the profile
 * layer of the main map screen. Nothing in the tree makes one yet, so the branch keyed on it does
 * not run.
 */
public final class ProfileNode extends LayerNode {
}
