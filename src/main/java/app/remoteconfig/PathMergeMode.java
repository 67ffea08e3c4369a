/*
 * Enum with one constant, MergePathsApi19.
 */
package app.remoteconfig;

public enum PathMergeMode {
    MergePathsApi19;
}
