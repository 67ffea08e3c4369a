/*
 * Checks how HapticFeedbackHelper.classifyFeedback maps each kind of trip event to a StatusKind,
 * with null standing for an event that gives no feedback.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which trip events vibrate, and how. */
@RunWith(RobolectricTestRunner.class)
public class HapticFeedbackHelperTest {

    @Test
    public void urgentQuestionsAndReplacedRoutesWarnAlertsAreErrorsChosenRoutesStayQuiet() {
        // The two states differ only in their first number and their boarding event, so the
        // Warning and Tick outcomes below follow from those two fields alone.
        AlertState getOff = new AlertState(1, BoardingEvent.GotOff, 2, null, true, 0L);
        AlertState onBoard = new AlertState(2, BoardingEvent.OnBoard, 2, null, true, 0L);
        assertEquals(StatusKind.Warning, HapticFeedbackHelper.classifyFeedback(new RouteKindF(getOff)));
        assertEquals(StatusKind.Tick, HapticFeedbackHelper.classifyFeedback(new RouteKindF(onBoard)));
        assertEquals(StatusKind.Warning, HapticFeedbackHelper.classifyFeedback(new RouteCancelable(AlertKind.OffRoute)));
        assertNull(HapticFeedbackHelper.classifyFeedback(new RouteCancelable(AlertKind.Chosen)));
        assertEquals(StatusKind.Error, HapticFeedbackHelper.classifyFeedback(
                new AlertEvent(new Alert(AlertKind.WrongLine, null, null, 1))));
        // RouteUnknown is passed as its shared INSTANCE, without a wrapper.
        assertEquals(StatusKind.Success, HapticFeedbackHelper.classifyFeedback(RouteUnknown.INSTANCE));
    }
}
