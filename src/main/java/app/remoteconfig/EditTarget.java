package app.remoteconfig;

/**
 * Written from its callers (SearchSheetKt): where the entry being edited stands among the route
 * points: {@link ReplaceTarget} blanks the point at its index, {@link InsertTarget} adds an empty
 * entry at its index; with no target the entry is appended. (SearchSheetKt also calls an
 * `EditTarget.alertDialog`, a Compose dialog under the same invented name; it is not part of this
 * class.)
 */
public abstract class EditTarget {
}
