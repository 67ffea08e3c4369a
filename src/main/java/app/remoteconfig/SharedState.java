package app.remoteconfig;

import java.util.LinkedHashMap;

public final class SharedState {
   public static final SharedState INSTANCE;

   static {
      SharedState state = new SharedState();
      new LinkedHashMap<>();
      INSTANCE = state;
   }
}
