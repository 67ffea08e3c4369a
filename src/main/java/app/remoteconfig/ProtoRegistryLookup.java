package app.remoteconfig;

public abstract class ProtoRegistryLookup {
		/** The shaded protobuf ExtensionRegistry class, or null when it is not on the classpath. */
		public static final Class<?> extensionRegistryClass;
		static {
			// The class stays null when it cannot be loaded, so callers must check it before use.
			Class<?> clz = null;
			try {
				clz = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
			} catch (ClassNotFoundException e) {
			}
			extensionRegistryClass = clz;
		}

}
