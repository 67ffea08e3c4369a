package vms.remoteconfig;

/**
 * Stand-in under an invented name: the title and message of a DialogBuilder (AlertDialog's
 * AlertParams as R8 left them).
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
}
