/*
 * Immutable model of a named, indexed shape path that carries a hidden flag. toContent turns it
 * into a ShapePathContent tied to the given drawable and layer.
 */
package app.remoteconfig;

public final class ShapePath implements ShapeContentModel {
   public final String name;
   public final int index;
   public final AnimatableShape shapePath;
   public final boolean hidden;

   public ShapePath(String name, int index, AnimatableShape shapePath, boolean hidden) {
      this.name = name;
      this.index = index;
      this.shapePath = shapePath;
      this.hidden = hidden;
   }

   @Override
   public final ContentElement toContent(Timeline drawable, AnimationComposition composition, LayerBase layer) {
      return new ShapePathContent(drawable, layer, this);
   }

   @Override
   public final String toString() {
      // The result looks like ShapePath{name=x, index=3}.
      return StringHelpers.appendWithSuffix(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
   }
}
