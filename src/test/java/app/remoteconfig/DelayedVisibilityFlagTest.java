/*
 * Checks that DelayedVisibilityFlag of kind 0 sets its MutableState to true once its delay has
 * passed when invoked as a coroutine.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class DelayedVisibilityFlagTest {
    @Test
    public void showsTheFlagAfterItsDelayOnTheDefaultDispatcher() throws InterruptedException {
        MutableState<Object> visibility = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        DelayedVisibilityFlag show = new DelayedVisibilityFlag(0, visibility);

        long start = System.nanoTime();
        // runBlocking waits for invoke to return, so both the state and the elapsed time are
        // checked after the delay has finished.
        BuildersKt.runBlocking(Dispatchers.getDefault(), (scope, continuation) -> show.invoke(scope, continuation));

        assertEquals(true, visibility.getValue());
        // kind 0 waits 300 ms before showing the flag
        assertEquals(true, System.nanoTime() - start >= 300_000_000L);
    }
}
