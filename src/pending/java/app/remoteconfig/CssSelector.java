/*
 * Holds one selector step with its combinator, tag, attribute conditions and pseudo parts, and
 * renders it back to selector text.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Iterator;

/*doc
 * This class represents a CSS selector.
 */
public final class CssSelector {
    /**
     * A 0 passed to the constructor is stored as 1. Only 2 and 3 add a prefix in toString; every
     * other value adds none.
     */
    public int combinator;
    public String tagName;
    /**
     * Created on the first addAttribute call and null until then; toString skips it while null.
     */
    public ArrayList attributes;
    public ArrayList pseudos;

    public CssSelector(int combinator, String tagName) {
        this.combinator = 0;
        this.tagName = null;
        this.attributes = null;
        this.pseudos = null;
        // Normalizes a zero combinator to 1, so a fresh selector never holds 0.
        this.combinator = (combinator == 0) ? 1 : combinator;
        this.tagName = tagName;
    }

    public final void addAttribute(int op, String name, String value) {
        ArrayList li = this.attributes;
        if (li == null) {
            li = new ArrayList();
            this.attributes = li;
        }
        li.add(new CssAttribute(name, op, value));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int combinator = this.combinator;
                if(combinator == 2){
                    sb.append("> ");
                } else if(combinator == 3) {
                    sb.append("+ ");
                }
        String tag = this.tagName;
        // A null tag prints as the universal selector "*".
        if (tag == null) {
            tag = "*";
        }
        sb.append(tag);
        ArrayList attributes = this.attributes;
        if (attributes != null) {
            Iterator it = attributes.iterator();
            while (it.hasNext()) {
                CssAttribute attribute = (CssAttribute) it.next();
                sb.append('[');
                String attrName = attribute.name;
                String attrValue = attribute.value;
                sb.append(attrName);
                int operator = attribute.operator;
                // The operator goes through AnchorTypes.ordinalOf: 1 prints =, 2 prints ~= and 3
                // prints |=, while any other result prints only the name, as in [href]. Example:
                // combinator 2, null tag and attribute href with ordinal 1 and value x give ">
                // *[href=x]".
                switch (AnchorTypes.ordinalOf(operator)) {
                    case 1:
                        sb.append('=');
                        // The value is appended as stored, with no quotes or escaping added.
                        sb.append(attrValue);
                        break;
                    case 2:
                        sb.append("~=");
                        sb.append(attrValue);
                        break;
                    case 3:
                        sb.append("|=");
                        sb.append(attrValue);
                        break;
                }
                sb.append(']');
            }
        }
        ArrayList pseudos = this.pseudos;
        if (pseudos != null) {
            Iterator it2 = pseudos.iterator();
            while (it2.hasNext()) {
                CssPseudo pseudo = (CssPseudo) it2.next();
                sb.append(':');
                // Each pseudo is written after a colon using its own toString.
                sb.append(pseudo);
            }
        }
        return sb.toString();
    }
}
