package vms.remoteconfig;

/**
 * Written from its readers (vms MainMapScreen): the anchors of the search panel. Full and Half are
 * read; Collapsed is where back from Half takes it.
 */
public enum PanelValue {
    Full,
    Half,
    Collapsed
}
