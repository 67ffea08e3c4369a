/*
 * Builds a SelectionHandleInfo from a value read from the TimeSource and two flags, then reports
 * it to the receiver under TextRangeUtils.SelectionKey.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionAnchorsCallback implements Function1 {
    public final TimeSource anchors;
    public final boolean startHandle;
    public final boolean endHandle;

    public SelectionAnchorsCallback(TimeSource timeSource, boolean z, boolean z2) {
        this.anchors = timeSource;
        this.startHandle = z;
        this.endHandle = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultCallback5 receiver = (ResultCallback5) obj;
        Selection selectionType;
        MouseButton selectionButton;
        // The same long is stored in SelectionHandleInfo and tested below for being specified.
        long timeMark = this.anchors.currentMillis();
        // startHandle picks SelectionStart over SelectionEnd, and endHandle picks Left over Right.
        if (this.startHandle) {
            selectionType = Selection.SelectionStart;
        } else {
            selectionType = Selection.SelectionEnd;
        }
        if (this.endHandle) {
            selectionButton = MouseButton.Left;
        } else {
            selectionButton = MouseButton.Right;
        }
        // a packed position with both halves NaN marks an unspecified position
        boolean isSpecified = (0x7fffffff7fffffffL & timeMark) != 9205357640488583168L;
        // Each invocation reads the source anew, so repeated calls can report different values.
        receiver.onResult(TextRangeUtils.SelectionKey, new SelectionHandleInfo(selectionType, timeMark, selectionButton, isSpecified));
        return Unit.INSTANCE;
    }
}
