/*
 * Abstract selector holding a list of child selectors; subclasses decide acceptance and
 * containment and how to copy themselves.
 */
package app.remoteconfig;

import java.util.ArrayList;

public abstract class SelectorSpec {
   public ArrayList children;

   public abstract boolean accepts(SelectorTarget target);

   public abstract SelectorSpec copy();

   public abstract boolean contains(SelectorTarget target);
}
