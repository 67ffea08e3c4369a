/*
 * Subclass of androidx.fragment.app.d that adds no members of its own.
 */
package app.remoteconfig;

public final class NavFragment extends androidx.fragment.app.d {
}
