/*
 * A value type that holds a single reroute reason. Its equality, hash and text form all depend
 * only on that reason.
 */
package app.remoteconfig;


/** A reroute for the given reason that has no new route (TripTracker sets it on the request). */
public final class FailedResult2 implements RerouteState {
   public final AlertKind reason;

   public FailedResult2(AlertKind reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FailedResult2) {
            FailedResult2 that = (FailedResult2)other;
            // Reasons are compared by reference.
            if(this.reason == that.reason) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashing calls the reason's own hashCode, so the reason must be non-null for this to work.
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      // The result looks like Failed(reason=X).
      StringBuilder builder = new StringBuilder("Failed(reason=");
      builder.append(this.reason);
      builder.append(')');
      return builder.toString();
   }
}
