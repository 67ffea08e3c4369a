/*
 * Navigation request for a route whose nodes are ComposableRequest instances built from its
 * navigator and config function; getParent narrows the base-class parent, which must be a
 * ComposableRequest for the cast to succeed.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;

public final class TvRequest extends NavRequestBase {
   public final ComposableNavigator owner;
   public final Function2 config;

   public TvRequest(ComposableNavigator owner, String route, Function2 config) {
      super(owner, route);
      this.owner = owner;
      this.config = config;
   }

   @Override
   public final RequestNode getParent() {
      return (ComposableRequest) super.getParent();
   }

   @Override
   public final RequestNode createNode() {
      return new ComposableRequest(this.owner, this.config);
   }
}
