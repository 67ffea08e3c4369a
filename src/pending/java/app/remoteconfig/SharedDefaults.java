package app.remoteconfig;

public abstract class SharedDefaults {
   public static final IndexedDefault DEFAULTS;

   static {
      // Table holding 22 default entries.
      DEFAULTS = new IndexedDefault(22);
      // the value is read but not used
      int marker = DefaultsInit.marker;
   }
}
