package app.remoteconfig;

/**
 * Alignment values used when preserving an aspect ratio.
 */
public enum AspectAlignment {
    none,

    xMinYMin,

    xMidYMin,

    xMaxYMin,

    xMinYMid,

    xMidYMid,

    xMaxYMid,

    xMinYMax,

    xMidYMax,

    xMaxYMax
}
