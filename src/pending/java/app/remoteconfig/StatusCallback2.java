/*
 * Completes a ConnectionRequest from a Status. Kind 0 hands the status to
 * RouteTypes.setResultOrException, and any other kind applies its own success test.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusCallback2 implements ResultConsumer {
   public final int kind;
   public final ConnectionRequest taskSource;

   public StatusCallback2(int kind, ConnectionRequest taskSource) {
      this.kind = kind;
      this.taskSource = taskSource;
   }

   @Override
   public final void accept(Object result) {
      Status status = (Status)result;
      switch(this.kind) {
      case 0:
         RouteTypes.setResultOrException(status, null, this.taskSource);
         break;
      default:
         int statusCode = status.a;
         ConnectionRequest source = this.taskSource;
         // Codes 0 and 4001 both complete with a null result; any other code, such as 8, fails the
         // request with an ApiException wrapping the status.
         if(statusCode != 0 && statusCode != 4001) {
            source.setException(new ApiException(status));
         } else {
            source.setResult(null);
         }
      }

   }
}
