/*
 * Interface for holding a Compose State through a getter and setter pair, with an overridable
 * three-way merge.
 */
package app.remoteconfig;

import androidx.compose.runtime.State;


public interface MergeableState {
    State getValue2();

    void setValue2(State state);

    default State merge(State state, State state2, State state3) {
        return null;
    }
}
