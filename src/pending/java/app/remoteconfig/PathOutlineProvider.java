/*
 * Gives a view its outline from the path held by an OutlineShape, read each time an outline is
 * requested.
 */
package app.remoteconfig;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PathOutlineProvider extends ViewOutlineProvider {
   public final OutlineShape shape;

   public PathOutlineProvider(OutlineShape shape) {
      this.shape = shape;
   }

   @Override
   public void getOutline(View view, Outline outline) {
      Path path = this.shape.path;
      // An empty path is not set, so the outline stays as the view system passed it in.
      if (!path.isEmpty()) {
         outline.setPath(path);
      }

   }
}
