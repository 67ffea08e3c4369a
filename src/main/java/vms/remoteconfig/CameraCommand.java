package vms.remoteconfig;

/**
 * Written from its reader (vms MainMapScreen): the object vms MainMapScreen remembers first (R8 left its creation; nothing reads it). No members are read; nothing in the tree makes
 * one.
 */
public final class CameraCommand {
}
