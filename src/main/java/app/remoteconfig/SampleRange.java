/*
 * Abstract numeric range whose subclasses report a minimum, a maximum and a list of samples.
 */
package app.remoteconfig;

import java.util.List;

public abstract class SampleRange {
    public abstract double getMaximum();
    public abstract double getMinimum();
    public abstract List getSamples();
}
