/*
 * Row content for a button: when isCompact it draws a padded box tinted with the theme's primary
 * colour, otherwise an icon, a spacer and the message, all scaled from size. Each branch sits in
 * its own replace group with a distinct key, so the composer treats a switch of isCompact as
 * replacing content.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProgressIndicatorContent implements Function3 {

  public final float size;
  public final boolean isCompact;
  public final String message;

  public ProgressIndicatorContent(boolean isCompact, float size, String message) {
    this.isCompact = isCompact;
    this.size = size;
    this.message = message;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object flags) {
    RowScope buttonScope = (RowScope) scope;
    uw0 composer2 = (uw0) composer;
    int intValue = ((Integer) flags).intValue();
    boolean active = true;
    // Only flags whose bits 16 and 1 read 16 and 0 leave active false; e.g. 16 gives 16 & 17 = 16,
    // while 0 or 17 force true.
    if ((intValue & 17) == 16) {
      active = false;
    }
    int bits = intValue & 1;
    Composer composerImpl = (Composer) composer2;
    if (!composerImpl.shouldExecute(active, bits)) {
      composerImpl.skipToGroupEnd();
    } else if (this.isCompact) {
      composerImpl.startReplaceGroup(1941436375);
      DimensConfig defaults = Dimens.DEFAULT;
      // Compact padding adds 8 to the size converted by Dimens.toDp.
      float f = Dimens.toDp(this.size) + 8.0f;
      Modifier padded = PaddingUtils.padding(Modifier2.Companion, f);
      Object rememberedValue = composerImpl.rememberedValue();
      // The semantics lambda is created only when the remembered slot still holds tw0.a, then
      // reused on later recompositions.
      if (rememberedValue == tw0.a) {
        rememberedValue = new ModifierLambda(4);
        composerImpl.updateRememberedValue(rememberedValue);
      }
      CacheFactory.drawBox(SemanticsModifierKt.semantics(padded, false, (Function1) rememberedValue), ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).colors.primary, null, composerImpl, 0, 4);
      composerImpl.endReplaceGroup();
    } else {
      composerImpl.startReplaceGroup(1941720986);
      int actualType = IconKind.ICON;
      DimensConfig defaults = Dimens.DEFAULT;
      IconImage.render(actualType, null, PaddingUtils.padding(Modifier2.Companion, Dimens.toDp(this.size)), 0L, composerImpl, 48, 8);
      CacheFactory.drawSpacer(composerImpl, PaddingUtils.padding(Modifier2.Companion, Dimens.toDpPadding(this.size)));
      qh7 textStyle = Dimens.textStyle(this.size, composerImpl);
      TextRendererCompose.drawText(this.message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131070);
      composerImpl.endReplaceGroup();
    }
    return Unit.INSTANCE;
  }
}
