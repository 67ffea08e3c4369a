/*
 * Builtin function whose result ignores the context and arguments and depends only on kind.
 */
package app.remoteconfig;

import java.util.List;

public final class ConstantFunction extends BuiltinFunction {

  public final int kind;

  public ConstantFunction(final String str, int kind) {
    super(str);
    this.kind = kind;
  }

  @Override
  public final Expression evaluate(final EvalContext context, final List list) {
    UndefinedValue undefined = Expression.UNDEFINED;
    // Kind 0 and any unlisted value give undefined, 1 and 2 return the function itself, and 3
    // gives zero.
    return switch (this.kind) {
      case 0 -> undefined;
      case 1 -> this;
      case 2 -> this;
      case 3 -> new NumberValue(0.0);
      default -> undefined;
    };
  }
}
