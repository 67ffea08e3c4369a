/*
 * Wraps a single string as a value: equality and hash code depend only on that string, and
 * toString renders it as StringHeaderFactory{value='...'}.
 */
package app.remoteconfig;

public final class StringHeaderFactory {
   public final String value;

   public StringHeaderFactory(String value) {
      super();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Any argument that is not a StringHeaderFactory, null included, compares unequal.
      if (other instanceof StringHeaderFactory) {
         StringHeaderFactory factory = (StringHeaderFactory)other;
         return this.value.equals(factory.value);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return AnchorTypes.finishString(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
   }
}
