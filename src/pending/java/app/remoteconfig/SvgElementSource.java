/*
 * Contract for sources that render into a BaseNode, possibly failing with SVGParseException, and
 * return their element list.
 */
package app.remoteconfig;

import com.caverock.androidsvg.SVGParseException;

import java.util.List;

public interface SvgElementSource {

    public void render(BaseNode renderer) throws SVGParseException;
    public List getElements();
}
