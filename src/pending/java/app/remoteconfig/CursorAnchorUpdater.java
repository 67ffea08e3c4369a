/*
 * Builds a CursorAnchorInfo for the input method from the current selection, composition, text
 * layout and two bounding boxes, and sends it through InputMethodManager. sendCursorAnchorInfo
 * needs selection, textLayout, layoutResult, innerBounds and decorationBounds set beforehand; any
 * null throws at its checks. The call does nothing while the input method is not active for the
 * view. After a send it clears dirty. The boolean flags choose which parts (insertion marker,
 * composing text, editor bounds, visible lines) go into the report.
 */
package app.remoteconfig;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.functions.Function1;

public final class CursorAnchorUpdater {
    public boolean monitorEnabled;
    public boolean dirty;
    public boolean showInsertionMarker;
    public boolean showComposingText;
    public boolean includeEditorBounds;
    public boolean includeVisibleLines;
    public Snapshot selection;
    public Wrapper3 layoutResult;
    public Projection textLayout;
    public PackedPair innerBounds;
    public PackedPair decorationBounds;
    public final RendererHost rendererHost;
    public final SettingsState textLayoutSource;
    public final Object lock;
    public Function1 onUpdate;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(RendererHost rendererHost, SettingsState settingsState) {
        this.rendererHost = rendererHost;
        this.textLayoutSource = settingsState;
        this.lock = new Object();
        // With the no-op default, only rendererHost fills the transform array.
        this.onUpdate = NoOpCallbacks.NO_OP;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = FloatArrayWrapper.create();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        SettingsState settingsState = this.textLayoutSource;
        ValueSource valueSource = (ValueSource) settingsState.valueSource;
        InputMethodManager inputMethodManager = (InputMethodManager) valueSource.getValue();
        View view = (View) settingsState.view;
        if (!inputMethodManager.isActive(view)) {
            return;
        }
        float[] matrixValues = this.matrixValues;
        // onUpdate sees the shared array before rendererHost.fillMatrix writes into it. The filled
        // values are then copied into the Matrix sent with the info.
        this.onUpdate.invoke(new FloatArrayWrapper(matrixValues));
        this.rendererHost.fillMatrix(matrixValues);
        Matrix matrix = this.matrix;
        ColorStandards.setFromValues(matrix, matrixValues);
        Snapshot source = this.selection;
        source.getClass();
        long range = source.range;
        Projection textLayout = this.textLayout;
        textLayout.getClass();
        Wrapper3 wrapper3 = this.layoutResult;
        wrapper3.getClass();
        PackedPair packedPair = this.innerBounds;
        packedPair.getClass();
        PackedPair packedPair2 = this.decorationBounds;
        packedPair2.getClass();
        boolean z = this.showInsertionMarker;
        boolean z2 = this.showComposingText;
        boolean z3 = this.includeEditorBounds;
        boolean z4 = this.includeVisibleLines;
        CursorAnchorInfo.Builder builder = this.infoBuilder;
        // The builder is reused across calls; reset drops data from the previous report.
        builder.reset();
        builder.setMatrix(matrix);
        Duration2 source2 = source.composition;
        int selectionStart = Duration2.start(range);
        builder.setSelectionRange(selectionStart, Duration2.end(range));
        TextDirection rtl = TextDirection.Rtl;
        // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
        if (z && selectionStart >= 0) {
            int lineForOffset = textLayout.getLineForOffset(selectionStart);
            PackedPair lineBounds = wrapper3.getBoundsForLine(lineForOffset);
            float clamp = ReflectionUtil.clamp(lineBounds.left, 0.0F, (int) (wrapper3.size >> 32));
            boolean isInside = ColorStandards.isInside(packedPair, clamp, lineBounds.top);
            boolean isInside2 = ColorStandards.isInside(packedPair, clamp, lineBounds.bottom);
            boolean z5 = wrapper3.directionAt(lineForOffset) == rtl;
            int flags;
            if (!isInside && !isInside2) {
                flags = 0;
            } else {
                flags = 1;
            }
            if (!isInside || !isInside2) {
                flags |= 2;
            }
            if (z5) {
                flags |= 4;
            }
            float bottom;
            // The line bottom is passed as both the baseline and the bottom of the marker.
            builder.setInsertionMarkerLocation(clamp, lineBounds.top, bottom = lineBounds.bottom, bottom, flags);
        }
        if (z2) {
            int end = -1;
            int start;
            if (source2 != null) {
                start = Duration2.start(source2.packed);
            } else {
                start = -1;
            }
            if (source2 != null) {
                end = Duration2.end(source2.packed);
            }
            // Only a non-empty composing region is reported. Four floats per line (left, top,
            // right, bottom) are filled for the lines from start to end. Each composing character
            // is then reported with the box stored for its line, found at offset (line - first
            // line) * 4.
            if (start >= 0 && start < end) {
                builder.setComposingText(start, source.source.text.subSequence(start, end));
                int lineForOffset2 = textLayout.getLineForOffset(start);
                int lineForOffset3 = textLayout.getLineForOffset(end);
                float[] fArr = new float[(lineForOffset3 - lineForOffset2) * 4];
                wrapper3.paragraphs.fill(TextRanges.range(lineForOffset2, lineForOffset3), fArr);
                for (; start < end; start++) {
                    int lineForOffset4 = textLayout.getLineForOffset(start);
                    int i3 = (lineForOffset4 - lineForOffset2) * 4;
                    float f = fArr[i3];
                    float f2 = fArr[i3 + 1];
                    float f3 = fArr[i3 + 2];
                    float f4 = fArr[i3 + 3];
                    // Bit 1 marks a box that overlaps innerBounds. Bit 2 is added below when
                    // either corner falls outside, and bit 4 for right-to-left lines.
                    int i4 = (packedPair.left < f3 ? 1 : 0) & (f < packedPair.right ? 1 : 0) & (packedPair.top < f4 ? 1 : 0) & (f2 < packedPair.bottom ? 1 : 0);
                    if (!ColorStandards.isInside(packedPair, f, f2) || !ColorStandards.isInside(packedPair, f3, f4)) {
                        i4 |= 2;
                    }
                    if (wrapper3.directionAt(lineForOffset4) == rtl) {
                        i4 |= 4;
                    }
                    builder.addCharacterBounds(start, f, f2, f3, f4, i4);
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Editor bounds exist in the platform API from 33 and visible line bounds from 34; each is
        // also gated by its own flag.
        if (sdkInt >= 33 && z3) {
            EditorBoundsApi33.setEditorBounds(builder, packedPair2);
        }
        if (sdkInt >= 34 && z4) {
            VisibleLinesApi34.addVisibleLines(builder, wrapper3, packedPair);
        }
        CursorAnchorInfo build = builder.build();
        ((InputMethodManager) valueSource.getValue()).updateCursorAnchorInfo(view, build);
        // dirty is cleared only after a send. The early return for an inactive input method leaves
        // it as it was.
        this.dirty = false;
    }
}
