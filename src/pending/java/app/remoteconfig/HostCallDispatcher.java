/*
 * A HostCall that forwards one int argument to a car host. The kind field picks the target: kind 0
 * casts the host to IAppHost and calls AppManager.h, and any other kind casts it to
 * IConstraintHost and calls ConstraintManager.a.
 */
package app.remoteconfig;

import androidx.car.app.AppManager;
import androidx.car.app.HostCall;
import androidx.car.app.IAppHost;
import androidx.car.app.constraints.ConstraintManager;
import androidx.car.app.constraints.IConstraintHost;

public final class HostCallDispatcher implements HostCall {
   public final int kind;
   public final int argument;

   /**
    * Parameters come in the order argument, then kind.
    */
   public HostCallDispatcher(int argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }

   public final Object dispatch(Object host) {
      int kind = this.kind;
      int argument = this.argument;
      switch(kind) {
      case 0:
         // Throws ClassCastException if the host passed in is not an IAppHost.
         return AppManager.h(argument, (IAppHost)host);
      default:
         return ConstraintManager.a(argument, (IConstraintHost)host);
      }
   }
}
