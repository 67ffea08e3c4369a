package vms.remoteconfig;

/**
 * Written from its reader (vms MainMapScreen): the value of TransitSimulator.sosState, read only by a cast. No members are read; nothing in the tree makes
 * one.
 */
public final class SosUiState {
}
