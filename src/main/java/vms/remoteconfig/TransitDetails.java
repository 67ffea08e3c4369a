package vms.remoteconfig;

/**
 * Written from its reader (vms MainMapScreen): the route geometry value that MainMapScreen's lost producer (KeyedLambda kind 27) gives; it is read only by a cast. No members are read; nothing in the tree makes
 * one.
 */
public final class TransitDetails {
}
