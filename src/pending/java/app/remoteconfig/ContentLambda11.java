package app.remoteconfig;

/**
 * Captures every argument of PlaceSaveSheet so the composable can be re-run with the same inputs
 * on recomposition.
 */
public final class ContentLambda11 implements SuspendFunction2 {
   public final ResultCallback2 label;
   public final LocationDetailsUiState content;
   public final Action4 icon;
   public final Action4 header;
   public final Action4 footer;
   public final Action4 leading;
   public final Action4 trailing;
   public final ResultCallback2 onClick;
   public final Action4 onLongClick;
   public final Action4 value;
   public final int scope;
   public final int action;

   public ContentLambda11(LocationDetailsUiState content, Action4 header, Action4 footer, Action4 leading, Action4 trailing, ResultCallback2 onClick, Action4 onLongClick, ResultCallback2 label, Action4 icon, Action4 value, int scope, int action) {
      this.content = content;
      this.header = header;
      this.footer = footer;
      this.leading = leading;
      this.trailing = trailing;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.label = label;
      this.icon = icon;
      this.value = value;
      this.scope = scope;
      this.action = action;
   }

   public final Object invoke(Object obj, Object obj2) {
      ComposerApi composer = (ComposerApi)obj;
      ((Integer)obj2).intValue();
      // Bit 1 is ORed into the saved scope flags so the restarted call recomposes instead of
      // skipping.
      int changed = ComposeUtils.updateChangedFlags(this.scope | 1);
      // Argument order must match PlaceSaveSheet exactly; several parameters share the Action4
      // type, so a swap compiles silently.
      PlaceComposables2.PlaceSaveSheet(this.content, this.header, this.footer, this.leading, this.trailing, this.onClick, this.onLongClick, this.label, this.icon, this.value, composer, changed, this.action);
      return UnitValue.INSTANCE;
   }
}
