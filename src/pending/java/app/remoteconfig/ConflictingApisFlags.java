/*
 * Registers one boolean flag, default false, with FlagsRegistry.factory when the class loads.
 */
package app.remoteconfig;

public final class ConflictingApisFlags {

    public static final BooleanSetting2 removeConflictingFirstPartyApisDev;

    static {
        removeConflictingFirstPartyApisDev = FlagsRegistry.factory.createBoolean("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
