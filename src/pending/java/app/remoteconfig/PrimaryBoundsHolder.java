/*
 * LayoutScope carrying two mutable int states, primary and secondary, both null until set.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableIntState;
public final class PrimaryBoundsHolder implements LayoutScope {
    public MutableIntState primary;

    public MutableIntState secondary;
}
