package app.remoteconfig;

/**
 * Stand-in for the SVG element kinds of the androidsvg parser (its own enum is not public): the
 * element name of a tag, with UNSUPPORTED for any name the parser does not know.
 */
public enum SvgElementType {
    svg, a, circle, clipPath, defs, desc, ellipse, g, image, line, linearGradient, marker, mask, path,
    pattern, polygon, polyline, radialGradient, rect, solidColor, stop, style, SWITCH, symbol, text,
    textPath, title, tref, tspan, use, view, UNSUPPORTED;

    public static SvgElementType fromName(String name) {
        if ("switch".equals(name)) {
            return SWITCH;
        }
        for (SvgElementType type : values()) {
            if (type != SWITCH && type != UNSUPPORTED && type.name().equals(name)) {
                return type;
            }
        }
        return UNSUPPORTED;
    }
}
