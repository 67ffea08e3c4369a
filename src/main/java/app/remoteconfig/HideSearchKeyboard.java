/*
 * Stateless remote-config value with no fields: every instance equals every other, hashCode is the
 * hash of false, and toString reports isShowKeyboard=false.
 */
package app.remoteconfig;

public final class HideSearchKeyboard extends RemoteConfigBase {
    public HideSearchKeyboard() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HideSearchKeyboard);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "OnShowSearchKeyboard(isShowKeyboard=false)";
    }

}
