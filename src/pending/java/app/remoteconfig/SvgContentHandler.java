/*
 * Adapts the SAX events of an SVG parse for an SvgBuilder. Document start, element start and end,
 * and character data are each passed straight through to the builder.
 */
package app.remoteconfig;

import com.caverock.androidsvg.SVGParseException;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class SvgContentHandler extends DefaultHandler2 {
    public final SvgBuilder builder;

    public SvgContentHandler(SvgBuilder svgBuilder) {
        this.builder = svgBuilder;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void characters(char[] cArr, int i, int i2) throws SVGParseException {
        // SAX may split one text run over several calls, so the builder can receive it in pieces.
        // Only the slice of length i2 starting at i is copied.
        String str = new String(cArr, i, i2);
        this.builder.text(str);
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endDocument() {
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String str, String str2, String str3) {
        this.builder.endElement(str, str2, str3);
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void processingInstruction(String str, String str2) {
        // The instruction's data is scanned as attribute-style pairs through
        // SvgBuilder.parseAttributes.
        SvgBuilder.parseAttributes(new TextScanner(str2));
        str.equals("xml-stylesheet");
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startDocument() {
        this.builder.startDocument();
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String str, String str2, String str3, Attributes attributes) throws SVGParseException {
        this.builder.startElement(str, str2, str3, attributes);
    }
}
