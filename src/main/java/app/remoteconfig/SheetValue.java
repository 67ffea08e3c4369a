/*
 * Position states of a sheet, with ordinals in the order Expanded, PartialExpand, Hidden.
 */
package app.remoteconfig;

public enum SheetValue {
    Expanded,
    PartialExpand,
    Hidden
}
