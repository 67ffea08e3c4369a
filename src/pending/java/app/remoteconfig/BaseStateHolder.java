/*
 * Every subclass goes through a protected constructor that always passes 0 to StateHolderBase.
 */
package app.remoteconfig;

public abstract class BaseStateHolder extends StateHolderBase implements StateHolderContract {

    public static final int DEFAULT_MODE = 0;

    protected BaseStateHolder() {
        super(0);
    }
}
