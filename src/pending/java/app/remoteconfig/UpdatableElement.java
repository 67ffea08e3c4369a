/*
 * Describes text-like nodes in a modifier chain. create copies every field into a new
 * UpdatableNode. update diffs this element against an existing node, grouping differences as text,
 * theme span style, layout and callbacks. It then rebinds the node's layout holder and, for
 * attached nodes, refreshes bounds or invalidates. Value fields are compared structurally and
 * function fields by reference, both in equals and in update.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class UpdatableElement extends ModifierNodeElement2 {
   public final AnnotatedText params;
   public final TextStyling theme;
   public final ElementShape shape;
   public final Function1 border;
   public final int width;
   public final boolean enabled;
   public final int minHeight;
   public final int maxHeight;
   public final List items;
   public final Function1 start;
   public final Function1 end;

   public UpdatableElement(AnnotatedText params, TextStyling theme, ElementShape shape, Function1 border, int width, boolean enabled, int minHeight, int maxHeight, List items, Function1 start, Function1 end) {
      this.params = params;
      this.theme = theme;
      this.shape = shape;
      this.border = border;
      this.width = width;
      this.enabled = enabled;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
      this.items = items;
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdatableElement)) {
         return false;
      } else {
         UpdatableElement element = (UpdatableElement)other;
         // Function fields compare by reference, so a fresh lambda with the same body makes the
         // elements unequal.
         if (ObjectEquality.equal(this.params, element.params)
            && ObjectEquality.equal(this.theme, element.theme)
            && ObjectEquality.equal(this.items, element.items)
            && ObjectEquality.equal(this.shape, element.shape)
            && this.border == element.border
            && this.end == element.end
            && this.width == element.width) {
            if (this.enabled != element.enabled) {
               return false;
            } else {
               return this.minHeight != element.minHeight ? false : (this.maxHeight != element.maxHeight ? false : this.start == element.start);
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final Modifier3 create() {
      // Fields are copied one by one; anything else on the node, such as its cache, keeps what the
      // constructor gives it.
      UpdatableNode node = new UpdatableNode();
      node.params = this.params;
      node.theme = this.theme;
      node.shape = this.shape;
      node.border = this.border;
      node.width = this.width;
      node.enabled = this.enabled;
      node.minHeight = this.minHeight;
      node.maxHeight = this.maxHeight;
      node.items = this.items;
      node.start = this.start;
      node.end = this.end;
      return node;
   }

   @Override
   public final void update(Modifier3 modifier) {
      UpdatableNode node = (UpdatableNode)modifier;
      TextStyling currentTheme = node.theme;
      boolean themeChanged;
      if (this.theme != currentTheme) {
         // The same theme reference means no change; otherwise only a span-style difference
         // counts.
         themeChanged = !this.theme.spanStyle.equalsStyle(currentTheme.spanStyle);
      } else {
         themeChanged = false;
      }

      boolean sameText = ObjectEquality.equal(node.params.text, this.params.text);
      boolean sameAnnotations = ObjectEquality.equal(node.params.annotations, this.params.annotations);
      boolean textChanged;
      if (sameText && sameAnnotations) {
         textChanged = false;
      } else {
         textChanged = true;
      }

      if (textChanged) {
         node.params = this.params;
      }

      // A difference only in annotations replaces params but keeps the cache; only changed text
      // clears it.
      if (!sameText) {
         node.cache = null;
      }

      // This must be computed before node.theme is overwritten on the next line, or the theme
      // would be compared with itself.
      boolean layoutChanged = !node.theme.hasSameLayout(this.theme);
      node.theme = this.theme;
      if (!ObjectEquality.equal(node.items, this.items)) {
         node.items = this.items;
         layoutChanged = true;
      }

      if (node.maxHeight != this.maxHeight) {
         node.maxHeight = this.maxHeight;
         layoutChanged = true;
      }

      if (node.minHeight != this.minHeight) {
         node.minHeight = this.minHeight;
         layoutChanged = true;
      }

      if (node.enabled != this.enabled) {
         node.enabled = this.enabled;
         layoutChanged = true;
      }

      if (!ObjectEquality.equal(node.shape, this.shape)) {
         node.shape = this.shape;
         layoutChanged = true;
      }

      if (node.width != this.width) {
         node.width = this.width;
         layoutChanged = true;
      }

      boolean callbacksChanged;
      // Reference comparison: a new function instance counts as changed even if it behaves the
      // same.
      if (node.border != this.border) {
         node.border = this.border;
         callbacksChanged = true;
      } else {
         callbacksChanged = false;
      }

      if (node.start != this.start) {
         node.start = this.start;
         callbacksChanged = true;
      }

      if (node.end != this.end) {
         node.end = this.end;
         callbacksChanged = true;
      }

      if (textChanged || layoutChanged || callbacksChanged) {
         // Runs whether or not the node is attached, always with the node's now-current values.
         node.getLayoutHolder().bind(node.params, node.theme, node.shape, node.width, node.enabled, node.minHeight, node.maxHeight, node.items);
      }

      if (node.attached) {
         // Reads as textChanged || (themeChanged && pendingUpdate != null): text changes always
         // refresh bounds, theme changes only when an update is pending.
         if (textChanged || themeChanged && node.pendingUpdate != null) {
            FloatUtil.refreshBounds(node);
         }

         if (textChanged || layoutChanged || callbacksChanged) {
            IconResources.reattach(node);
            ActivityOptionsBase.invalidate(node);
         }

         // When only the span style differs and no other flag is set, this is the only
         // invalidation.
         if (themeChanged) {
            ActivityOptionsBase.invalidate(node);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes params, theme and shape directly, and counts the four nullable fields as 0 when
      // null.
      int result = this.params.hashCode() * 31;
      int withTheme = HashCombiner.combine(this.theme, result, 31);
      int withShape = (this.shape.hashCode() + withTheme) * 31;
      Function1 border = this.border;
      int withBorder = (withShape + (border != null ? border.hashCode() : 0)) * 31;
      int withLines = ((BitHashing.hashBoolean(CodeUtils2.hashIntCombine(this.width, withBorder, 31), 31, this.enabled) + this.minHeight) * 31 + this.maxHeight) * 31;
      List items = this.items;
      int withItems = (withLines + (items != null ? items.hashCode() : 0)) * 31;
      Function1 start = this.start;
      // 29791 == 31 * 31 * 31
      int withStart = (withItems + (start != null ? start.hashCode() : 0)) * 29791;
      Function1 end = this.end;
      return withStart + (end != null ? end.hashCode() : 0);
   }
}
