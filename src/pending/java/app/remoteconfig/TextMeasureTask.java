/*
 * Runs one text measurement as a Runnable inside a Trace section. It requires SnapshotKt.h() to
 * return a MutableSnapshot, calls C on it, and runs the layout between j and q on the resulting
 * snapshot. The layout step resolves the style for the layout direction, then has a
 * TextLayoutRunner prepare and then complete over the items, annotated text, density and font
 * resolver.
 */
package app.remoteconfig;

import android.os.Trace;

import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TextMeasureTask implements Runnable {
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    public final List items;
    public final AnnotatedText annotatedText;
    public final Density density;
    public final FontResolver fontResolver;
    public final boolean flag;

    /**
     * Every value is stored as given, and items may be null.
     */
    public TextMeasureTask(TextStyle texStyle, LayoutDirection layoutDirection, List list, AnnotatedText annotatedText, Density density, FontResolver fontResolver, boolean z) {
        this.style = texStyle;
        this.layoutDirection = layoutDirection;
        this.items = list;
        this.annotatedText = annotatedText;
        this.density = density;
        this.fontResolver = fontResolver;
        this.flag = z;
    }

    @Override
    public final void run() {
        TextStyle texStyle = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        AnnotatedText annotatedText = this.annotatedText;
        Density density = this.density;
        FontResolver fontResolver = this.fontResolver;
        boolean z = this.flag;
        // The section is ended in the outer finally, so it closes even when the snapshot step
        // throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = SnapshotKt.h();
            MutableSnapshot mutable = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            MutableSnapshot snapshot = mutable != null ? mutable.C(null, null) : null;
            if (snapshot != null) {
                try {
                    Snapshot previous = snapshot.j();
                    try {
                        TextStyle resolvedStyle = MapIconRenderer.resolveStyle(texStyle, layoutDirection);
                        List list = this.items;
                        // A null item list is treated as an empty one.
                        if (list == null) {
                            list = EmptyList.a;
                        }
                        TextLayoutRunner runner = new TextLayoutRunner(list, annotatedText, density, fontResolver, resolvedStyle, z);
                        runner.prepare();
                        runner.complete();
                    } finally {
                        // q receives the value j returned, whether the layout succeeded or failed.
                        Snapshot.q(previous);
                    }
                } catch (Throwable th) {
                    // The nested snapshot is disposed before the failure propagates
                    snapshot.c();
                    throw th;
                }
                // This line is reached only when the layout succeeded. The failure path above
                // skips it and only calls c.
                snapshot.w().w();
                snapshot.c();
            } else {
                // This is thrown when h does not return a MutableSnapshot or when C returns null.
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
        } finally {
            Trace.endSection();
        }
    }
}
