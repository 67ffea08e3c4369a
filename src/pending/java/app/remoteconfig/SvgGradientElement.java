/*
 * Base for SVG gradient elements that holds userSpace, gradientTransform, spreadMethod and href,
 * and collects stop children in document order.
 */
package app.remoteconfig;

import android.graphics.Matrix;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

public abstract class SvgGradientElement extends ExpandableItem implements SvgElementSource {
    public Boolean userSpace;
    public Matrix gradientTransform;
    public int spreadMethod;
    public String href;
    public ArrayList children2 = new ArrayList();

    @Override // app.remoteconfig.SvgElementSource
    public final void render(BaseNode baseNode) throws SVGParseException {
        // Only SvgStop children are accepted; any other child throws SVGParseException naming that
        // child.
        if (baseNode instanceof SvgStop) {
            this.children2.add(baseNode);
            return;
        }
        throw new SVGParseException("Gradient elements cannot contain " + baseNode + " elements.");
    }

    @Override // app.remoteconfig.SvgElementSource
    public final List getElements() {
        // The live list is returned, so callers see and can change the stored stops.
        return this.children2;
    }
}
