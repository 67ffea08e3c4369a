/*
 * Property reference that acts as its own reflected form and as a Function1. Calling it checks
 * that full Kotlin reflection is available and walks through the reflected chain before doing
 * anything else.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class ReflectiveProperty extends PropertyRef implements SemanticsKeyArray, Function1 {
   public ReflectiveProperty(Class owner, String name, String signature, int flags) {
      super(CallableDefaults.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public final CallableRef getReflected() {
      // The factory is only null-checked, and the reference itself is returned as its reflected
      // form.
      ReflectionFactoryHolder.factory.getClass();
      return this;
   }

   public final void ensureReflection() {
      // Synthetic Java properties cannot be reflected, so that path always ends in the unsupported
      // error.
      if(!this.syntheticJavaProperty) {
         CallableRef reflected = this.computeReflected();
         // If computeReflected returns this same object, no reflection implementation is loaded
         // and the method throws.
         if(reflected == this) {
            throw new ReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
         }

         ((ReflectiveProperty)((SemanticsKeyArray)reflected)).ensureReflection();
         return;
      }
      MultiTaskDispatcher.throwUnsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
   }

   @Override
   public final Object invoke(Object receiver) {
      this.ensureReflection();
      throw null;
   }
}
