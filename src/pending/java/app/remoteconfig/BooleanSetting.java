package app.remoteconfig;

public final class BooleanSetting implements FontState {
    public final boolean value;

    public BooleanSetting(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
