/*
 * Setting item that always reports its type as the constant string "switch".
 */
package app.remoteconfig;

public final class SwitchItem extends SettingItem {

    @Override
    public final String getType() {
        return "switch";
    }

}
