package app.remoteconfig;

public final class ValueWrapper extends ColorStandards {
    public final PackedPair value;

    public ValueWrapper(PackedPair value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ValueWrapper) {
                PackedPair other = ((ValueWrapper) object).value;
                if (this.value.equals(other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final PackedPair getValue() {
        return value;
    }
}
