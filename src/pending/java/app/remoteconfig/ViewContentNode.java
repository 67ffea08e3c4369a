/*
 * Adds nothing to ViewNodeBase; its constructor just passes the owner up.
 */
package app.remoteconfig;

public final class ViewContentNode extends ViewNodeBase {
   public ViewContentNode(ViewNodeOwner owner) {
      super(owner);
   }
}
