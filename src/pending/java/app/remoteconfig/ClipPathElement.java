/*
 * SVG container element for the clipPath tag, marked with the SvgNonRendering interface;
 * clipPathUnits stays null until it is set.
 */
package app.remoteconfig;

public final class ClipPathElement extends SvgContainer implements SvgNonRendering {
    public Boolean clipPathUnits;

    @Override
    public final String getElementName() {
        return "clipPath";
    }
}
