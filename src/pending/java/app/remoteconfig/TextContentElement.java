/*
 * An SVG text content element that accepts only tspan children. Any other child is rejected with a
 * parse error naming that child.
 */
package app.remoteconfig;

import com.caverock.androidsvg.SVGParseException;

public abstract class TextContentElement extends TextBaseElement
{
    @Override
    public final void appendChild(final BaseNode baseNode) throws SVGParseException {
        if (!(baseNode instanceof TspanNode)) {
            throw new SVGParseException("Text content elements cannot contain " + baseNode + " elements.");
        }
        this.children.add(baseNode);
    }
}
