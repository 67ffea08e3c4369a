/*
 * Supplies values for a ComposeHost2 on demand, with kind choosing what to return. Kind 0 resolves
 * the current value, kind 1 returns a fresh factory, and any other kind returns a ValuePair of a
 * factory and the source value.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
  public final int kind;

  public final ComposeHost2 owner;

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        ComposeHost2 state = this.owner;
        MutableValueState valueState = (MutableValueState) state.valueState;
        Object valueStateValue = valueState.getValue();
        // Resolution order: a non-null value wins, and a NaN float returns the fallback. A
        // fallback whose float form is NaN or equals the float is also returned as is. Otherwise
        // the float is converted back; for example, float 5 with a fallback of 3 returns
        // fromFloat(5), or the fallback if that gives null.
        if (valueStateValue != null) {
          return valueStateValue;
        }

        FloatState floatState = (FloatState) state.floatState;
        float floatStateValue = floatState.getFloatValue();
        MutableState fallbackState = state.fallbackState;
        if (Float.isNaN(floatStateValue)) {
          return ((MutableValueState) fallbackState).getValue();
        }

        ValueFactory converter = state.createFactory();
        MutableValueState fallbackValueState = (MutableValueState) fallbackState;
        float fallbackFloat = converter.toFloat(fallbackValueState.getValue());
        if (Float.isNaN(fallbackFloat) || floatStateValue == fallbackFloat) {
          return fallbackValueState.getValue();
        }

        Object converted = state.createFactory().fromFloat(floatStateValue);
        if (converted == null) {
          converted = fallbackValueState.getValue();
        }
        return converted;
      }

      case 1:
        return ((ComposeHost2) this.owner).createFactory();

      default:
        ComposeHost2 host = this.owner;
        return new ValuePair(host.createFactory(), ((ValueSource) host.valueSource).getValue());

    }
  }

  public LazyValueSupplier(ComposeHost2 host, int kind) {
    this.kind = kind;
    this.owner = host;
  }
}
