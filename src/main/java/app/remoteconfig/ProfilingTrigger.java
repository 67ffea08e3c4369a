package app.remoteconfig;

/**
 * Config value holding an int trigger. Equality, hash and text form all come from that one int.
 */
public final class ProfilingTrigger extends BaseConfig {
   public final int trigger;

   public ProfilingTrigger(int trigger) {
      this.trigger = trigger;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else if(other instanceof ProfilingTrigger) {
         // Only another ProfilingTrigger is compared by trigger; any other object
         // gives false.
         result = this.trigger == ((ProfilingTrigger)((BaseConfig)other)).trigger;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Equal triggers give equal hashes; for example, a trigger of 0 hashes to 1000003.
      return this.trigger ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ProfilingTrigger{trigger=");
      // The result looks like ProfilingTrigger{trigger=5}.
      return CommonUtils.appendToBuilder(this.trigger, "}", builder);
   }
}
