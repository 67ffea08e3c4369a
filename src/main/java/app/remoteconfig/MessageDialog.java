package app.remoteconfig;

/**
 * Written from its only reader (missing from the first commit): a dialog of the main map screen
 * that NavigationMapScreen tells apart by its class; it reads no member of it. Nothing in the tree
 * creates one.
 */
public final class MessageDialog extends DialogState {
}
