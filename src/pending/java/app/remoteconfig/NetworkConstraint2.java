package app.remoteconfig;

import android.os.Build;

/**
 * Five constraints in one class, picked by kind: 0 charging, 1 battery not low, 2 connected
 * network, 3 unmetered network, any other an idle device. getId and matches read the kind's flag
 * from the key's state, and isUnsatisfiedBy negates a Boolean reading for every kind except 2 and
 * 3.
 */
public final class NetworkConstraint2 extends ConstraintBase {
  public final int kind;

  public NetworkConstraint2(j01 tracker, int kind) {
    super(tracker);
    this.kind = kind;
  }

  @Override
  public final int getId() {
    switch (this.kind) {
      case 0:
        return 6;
      case 1:
        return 5;
      case 2:
        return 7;
      case 3:
        return 7;
      default:
        return 9;
    }
  }

  @Override
  public final boolean matches(Key key) {
    switch (this.kind) {
      case 0:
        return key.state.charging;
      case 1:
        return key.state.batteryNotLow;
      case 2:
        return key.state.networkType == NetworkConstraint.CONNECTED;
      case 3:
        return key.state.networkType == NetworkConstraint.UNMETERED;
      default:
        return key.state.deviceIdle;
    }
  }

  @Override
  public final boolean isUnsatisfiedBy(Object obj) {
    boolean value;
    switch (this.kind) {
      case 0:
        value = ((Boolean) obj).booleanValue();
        break;
      case 1:
        value = ((Boolean) obj).booleanValue();
        break;
      case 2:
        x35 networkState = (x35) obj;
        // Kind 2 is unsatisfied if e is set, a is unset, or on API 26 and later b is unset.
        return networkState.e || !networkState.a || (Build.VERSION.SDK_INT >= 26 && !networkState.b);
      case 3:
        x35 networkState2 = (x35) obj;
        // Kind 3 is unsatisfied if a is unset or either c or e is set.
        return !networkState2.a || networkState2.c || networkState2.e;
      default:
        value = ((Boolean) obj).booleanValue();
        break;
    }
    return !value;
  }
}
