/*
 * Exercises ComposeLambda's KIND_ONE and KIND_ZERO by calling invoke with two arguments.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.semantics.AccessibilityAction;

import kotlin.jvm.functions.Function0;

import org.junit.Test;

/** The accessibility-action merge policy and the colour saver of the R8-merged ComposeLambda. */
public class ComposeLambdaTest {

    @Test
    public void mergeKeepsTheFirstActionsFieldsAndFillsItsGapsFromTheSecond() {
        Function0 first = () -> Boolean.TRUE;
        Function0 second = () -> Boolean.FALSE;
        // The first action has no label, so the label comes from the second while the first's
        // action function is kept.
        AccessibilityAction merged = (AccessibilityAction) ComposeLambda.KIND_ONE.invoke(
                new AccessibilityAction(null, first), new AccessibilityAction("Open", second));
        assertEquals("Open", merged.getLabel());
        assertSame(first, merged.getAction());

        // With no first action, both the label and the function come from the second.
        AccessibilityAction onlySecond = (AccessibilityAction) ComposeLambda.KIND_ONE.invoke(
                null, new AccessibilityAction("Close", second));
        assertEquals("Close", onlySecond.getLabel());
        assertSame(second, onlySecond.getAction());
    }

    @Test
    public void colourSaverStoresArgbAndMarksUnspecified() {
        // The expected value is the int 0xFFFF0000 boxed as an Integer, so the saver must return
        // an Integer ARGB value, not a Long.
        assertEquals(0xFFFF0000, ComposeLambda.KIND_ZERO.invoke(null, ArgbColor.box(CoroutineBuilders.color(0xFFFF0000L))));
        assertEquals(Boolean.FALSE, ComposeLambda.KIND_ZERO.invoke(null, ArgbColor.box(ArgbColor.UNSPECIFIED)));
    }
}
