/*
 * Stand-in under an invented name: the R8-outlined API-level check that precedes the channel's
 * creation in the older push service (as EmptyHooksKt.emptyHook in NotificationHelper); it does
 * nothing.
 */
package vms.remoteconfig;

public final class ChannelApiSupport {
    private ChannelApiSupport() {
    }

    public static void prepare() {
    }
}
