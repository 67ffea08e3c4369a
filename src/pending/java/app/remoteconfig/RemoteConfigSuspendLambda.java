/*
 * Wraps several small one-argument suspend bodies in one class that coroutine code can call as a
 * two-argument function of value and continuation. A call to invoke passes the value and
 * continuation to create, which builds a new instance of the same kind holding that value. invoke
 * then runs invokeSuspend on that new instance, choosing the body by kind. Most bodies test a
 * state object and return a Boolean, and kind 6 logs an error and returns Unit. Each body first
 * passes the resumed result through throwOnFailure, so a failed result throws before the argument
 * is read.
 */
package app.remoteconfig;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/** Suspend lambdas taking one argument; {@code kind} selects which body runs. */
public final class RemoteConfigSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create on each new copy and read by invokeSuspend, cast to the type its kind
    * expects; it stays null on an instance built directly by a constructor.
    */
   public Object argument;
   /**
    * Fixed at construction; kinds 0 to 7 have their own bodies, and 8 and any other value take the
    * default branches.
    */
   public final int kind;

   /**
    * The no-argument constructor always produces kind 4.
    */
   public RemoteConfigSuspendLambda() {
      // With a null completion this instance has nothing to resume, so it serves only to carry
      // kind into the copies that create builds.
      super(2, null);
      kind = 4;
   }

   /**
    * Example: a kind-3 instance given ScopeHolder h and continuation c returns a new kind-3 lambda
    * whose completion is c and whose argument is h.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call returns a fresh copy holding the argument, so a shared instance is never mutated
      // by a call.
      switch (kind) {
         case 0:
            {
               RemoteConfigSuspendLambda lambda = new RemoteConfigSuspendLambda(2, completion, 0);
               lambda.argument = value;
               return lambda;
            }
         case 1:
            {
               RemoteConfigSuspendLambda lambda = new RemoteConfigSuspendLambda(2, completion, 1);
               lambda.argument = value;
               return lambda;
            }
         case 2:
            {
               RemoteConfigSuspendLambda lambda = new RemoteConfigSuspendLambda(2, completion, 2);
               lambda.argument = value;
               return lambda;
            }
         case 3:
            {
               RemoteConfigSuspendLambda lambda = new RemoteConfigSuspendLambda(2, completion, 3);
               lambda.argument = value;
               return lambda;
            }
         case 4:
            {
               RemoteConfigSuspendLambda lambda = new RemoteConfigSuspendLambda(2, completion, 4);
               lambda.argument = value;
               return lambda;
            }
         case 5:
            {
               RemoteConfigSuspendLambda lambda = new RemoteConfigSuspendLambda(2, completion, 5);
               lambda.argument = value;
               return lambda;
            }
         case 6:
            {
               RemoteConfigSuspendLambda lambda = new RemoteConfigSuspendLambda(2, completion, 6);
               lambda.argument = value;
               return lambda;
            }
         case 7:
            {
               RemoteConfigSuspendLambda lambda = new RemoteConfigSuspendLambda(2, completion, 7);
               lambda.argument = value;
               return lambda;
            }
         // Any kind above 7 becomes 8, which the other switches handle in their default branch.
         default:
            {
               RemoteConfigSuspendLambda lambda = new RemoteConfigSuspendLambda(2, completion, 8);
               lambda.argument = value;
               return lambda;
            }
      }
   }

   /**
    * Example: on a kind-5 instance, invoke(ServiceStatus.ShutDown, c) copies the lambda with that
    * status, then invokeSuspend returns true.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      // Unit is passed as the starting result; it is not a failed Result, so the throwOnFailure
      // call in each body lets it through.
      Unit unit = Unit.INSTANCE;
      // Each case casts p1 to the type its body expects; a mismatched argument throws
      // ClassCastException here.
      switch (kind) {
         case 0:
            return ((RemoteConfigSuspendLambda) create((LoadPair) p1, (Continuation) p2)).invokeSuspend(unit);
         case 1:
            return ((RemoteConfigSuspendLambda) create((SessionState) p1, (Continuation) p2)).invokeSuspend(unit);
         case 2:
            return ((RemoteConfigSuspendLambda) create((ScopeHolder) p1, (Continuation) p2)).invokeSuspend(unit);
         case 3:
            return ((RemoteConfigSuspendLambda) create((ScopeHolder) p1, (Continuation) p2)).invokeSuspend(unit);
         case 4:
            return ((RemoteConfigSuspendLambda) create((ScopeHolder) p1, (Continuation) p2)).invokeSuspend(unit);
         case 5:
            return ((RemoteConfigSuspendLambda) create((ServiceStatus) p1, (Continuation) p2)).invokeSuspend(unit);
         // Kind 6 runs only for its logging side effect and always returns Unit.
         case 6:
            {
               ((RemoteConfigSuspendLambda) create((String) p1, (Continuation) p2)).invokeSuspend(unit);
               return unit;
            }
         case 7:
            return ((RemoteConfigSuspendLambda) create((SharingSignal) p1, (Continuation) p2)).invokeSuspend(unit);
         // Kind 8 and any value outside 0 to 7 reach this branch, so their argument must be a
         // PendingItem or null.
         default:
            return ((RemoteConfigSuspendLambda) create((PendingItem) p1, (Continuation) p2)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      // Used as the Boolean false result in the branches that test a condition.
      boolean falseResult = false;
      switch (kind) {
         case 0:
            {
               LoadPair pair = (LoadPair) this.argument;
               // throwOnFailure rethrows the exception held by a failed Result, so the pair is
               // tested only after a successful resume.
               ResultKt.throwOnFailure(result);
               // True only when neither half of the pair is still pending.
               return !(pair.first instanceof PendingValue) && !(pair.second instanceof PendingValue) ? true : falseResult;
            }
         case 1:
            ResultKt.throwOnFailure(result);
            // A null argument fails the instanceof test, so it yields true just like any state
            // other than TerminalState.
            return !((SessionState) this.argument instanceof TerminalState);
         case 2:
            {
               ScopeHolder holder = (ScopeHolder) this.argument;
               ResultKt.throwOnFailure(result);
               // Reads holder.scope.current directly, so a null holder or a null scope throws
               // NullPointerException instead of returning false.
               return holder.scope.current != null ? true : falseResult;
            }
         case 3:
            {
               ScopeHolder holder = (ScopeHolder) this.argument;
               ResultKt.throwOnFailure(result);
               // Kinds 3 and 4 run the same body: true until the phase becomes FinishedPhase, and
               // a null phase also counts as not finished.
               return !(holder.scope.phase instanceof FinishedPhase);
            }
         case 4:
            {
               ScopeHolder holder = (ScopeHolder) this.argument;
               ResultKt.throwOnFailure(result);
               return !(holder.scope.phase instanceof FinishedPhase);
            }
         case 5:
            ResultKt.throwOnFailure(result);
            // True only once the service status is ShutDown.
            return (ServiceStatus) this.argument == ServiceStatus.ShutDown ? true : falseResult;
         case 6:
            {
               ResultKt.throwOnFailure(result);
               // The message appends the argument as text, so a null argument is logged as the
               // word null.
               Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String) this.argument);
               return Unit.INSTANCE;
            }
         case 7:
            ResultKt.throwOnFailure(result);
            // Returns true for every signal except START.
            return (SharingSignal) this.argument != SharingSignal.START ? true : falseResult;
         default:
            {
               PendingItem item = (PendingItem) this.argument;
               ResultKt.throwOnFailure(result);
               // True when there is no pending item.
               return item == null ? true : falseResult;
            }
      }
   }

   /**
    * Stores kind as given, so only create maps values outside 0 to 7 to 8; a direct call with such
    * a value still reaches the default branches.
    */
   public RemoteConfigSuspendLambda(int arity, Continuation completion, int kind) {
      super(arity, completion);
      this.kind = kind;
   }
}
