package com.zentatec.ngx.packages;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKPackageManager {
    private static SKPackageManager instance;

    public static synchronized SKPackageManager getInstance() {
        if (instance == null) {
            instance = new SKPackageManager();
        }
        return instance;
    }

    /** The stand-in installs no map packages. */
    public SKPackage[] getInstalledPackages() {
        return new SKPackage[0];
    }
}
