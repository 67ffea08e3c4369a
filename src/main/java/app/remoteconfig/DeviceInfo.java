/*
 * Holds a fixed set of device facts (architecture, model, core count, RAM, disk space, simulator
 * flag, state, manufacturer and model class) as a value with field-by-field equality, a matching
 * hash and a readable string. All nine fields are final and set once in the constructor.
 */
package app.remoteconfig;

public final class DeviceInfo extends RemoteConfigBase4 {
    public final int arch;
    public final long diskSpace;
    public final int cores;
    public final String model;
    public final String manufacturer;
    public final int state;
    public final boolean simulator;
    public final long ram;
    public final String modelClass;

    public DeviceInfo(final int arch, final String model, final int cores, final long ram, final long diskSpace, final boolean simulator,
                final int state, final String manufacturer, final String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RemoteConfigBase4) {
            final DeviceInfo device = (DeviceInfo) (RemoteConfigBase4) o;
            // Two instances are equal only when all nine fields match, with Strings compared by
            // equals and primitives by ==.
            if (this.arch == device.arch &&
                    this.model.equals(device.model) &&
                    this.cores == device.cores &&
                    this.ram == device.ram &&
                    this.diskSpace == device.diskSpace &&
                    this.simulator == device.simulator &&
                    this.state == device.state &&
                    this.manufacturer.equals(device.manufacturer) &&
                    this.modelClass.equals(device.modelClass))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from arch XOR 1000003; for each following field, it multiplies by
        // 1000003 and XORs in that field's hash, with int overflow wrapping. Because equals
        // compares the same nine fields, equal objects hash alike.
        final long ram = this.ram;
        final long diskSpace = this.diskSpace;
        int simulator;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        if (this.simulator)
            simulator = 1231;
        else
            simulator = 1237;
        // Each long is folded to an int as (int)(v ^ v >>> 32), the same as Long.hashCode; for
        // example, ram 2^32+1 gives (int)(2^32) = 0.
        return ((((((((this.arch ^ 1000003) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.cores) * 1000003 ^ (int) (ram ^ ram >>> 32)) * 1000003 ^ (int) (diskSpace ^ diskSpace >>> 32)) * 1000003 ^ simulator) * 1000003 ^ this.state) * 1000003 ^ this.manufacturer.hashCode()) * 1000003 ^ this.modelClass.hashCode();
    }

    @Override
    public final String toString() {
        // Writes Device{arch=, then each field as name=value separated by commas, and hands the
        // builder, modelClass and the closing brace to AnchorTypes.appendAndBuild to finish.
        final StringBuilder sb = new StringBuilder();
        sb.append("Device{arch=");
        sb.append(this.arch);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", cores=");
        sb.append(this.cores);
        sb.append(", ram=");
        sb.append(this.ram);
        sb.append(", diskSpace=");
        sb.append(this.diskSpace);
        sb.append(", simulator=");
        sb.append(this.simulator);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", modelClass=");
        return AnchorTypes.appendAndBuild(sb, this.modelClass, "}");
    }
}
