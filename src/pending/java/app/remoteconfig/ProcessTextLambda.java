/*
 * Runs one of three five-argument actions chosen by mode. Modes 0 and 1 run the same composable
 * wrapper: they build a dirty bit set from the passed change flags and the composer's checks, then
 * either call OverlayComposables.showOverlay or skip the group. Any other mode sends a selected
 * range of text to an activity through the Android PROCESS_TEXT intent.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ProcessTextLambda implements FiveArgLambda {
    public final int mode;

    public ProcessTextLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object target, Object intent, Object wasEnteredByUser, Object receiver,
                               Object flags) {
        switch (mode) {
            case 0: {
                OverlayAnchor Path = (OverlayAnchor) target;
                OverlayOffset offset = (OverlayOffset) intent;
                ComposableContent composer = (ComposableContent) wasEnteredByUser;
                Composer iterationName = (Composer) receiver;
                int changed = (Integer) flags;
                int dirty = changed;
                int hashCode;
                // Each argument is compared only when its bits in changed are all clear. Bit 8
                // selects changedInstance over changed for Path; e.g. with changed 0, a Path
                // reported as changed adds 4 and an unchanged one adds 2.
                if ((6 & changed) == 0) {
                    if ((changed & 8) == 0) {
                        hashCode = ((Composer) iterationName).changed(Path) ? 4 : 2;
                    } else {
                        hashCode = ((Composer) iterationName).changedInstance(Path) ? 4 : 2;
                    }
                    dirty |= hashCode;
                }
                // Same scheme for offset, using bits 48 and 64 and adding 32 or 16.
                if ((48 & changed) == 0) {
                    if ((changed & 64) == 0) {
                        hashCode = ((Composer) iterationName).changed(offset) ? 32 : 16;
                    } else {
                        hashCode = ((Composer) iterationName).changedInstance(offset) ? 32 : 16;
                    }
                    dirty |= hashCode;
                }
                // composer is always checked with changedInstance, adding 256 or 128.
                if ((384 & changed) == 0) {
                    dirty |= ((Composer) iterationName).changedInstance(composer) ? 256 : 128;
                }
                // The first argument is false only when dirty & 1171 equals 1170. Changed 1024
                // with all three arguments unchanged gives 1024+2+16+128 = 1170, while changed 0
                // gives 146 and still executes.
                if (((Composer) iterationName).shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                    // Masking with 1022 drops bit 1 and every bit from 1024 up, so a dirty value
                    // of 1170 is passed on as 146.
                    OverlayComposables.showOverlay(Path, offset, composer, (Composer) iterationName, dirty & 1022);
                } else {
                    ((Composer) iterationName).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OverlayAnchor Path = (OverlayAnchor) target;
                OverlayOffset offset = (OverlayOffset) intent;
                ComposableContent composer = (ComposableContent) wasEnteredByUser;
                Composer iterationName = (Composer) receiver;
                int changed = (Integer) flags;
                int dirty = changed;
                int hashCode;
                if ((6 & changed) == 0) {
                    if ((changed & 8) == 0) {
                        hashCode = ((Composer) iterationName).changed(Path) ? 4 : 2;
                    } else {
                        hashCode = ((Composer) iterationName).changedInstance(Path) ? 4 : 2;
                    }
                    dirty |= hashCode;
                }
                if ((48 & changed) == 0) {
                    if ((changed & 64) == 0) {
                        hashCode = ((Composer) iterationName).changed(offset) ? 32 : 16;
                    } else {
                        hashCode = ((Composer) iterationName).changedInstance(offset) ? 32 : 16;
                    }
                    dirty |= hashCode;
                }
                if ((384 & changed) == 0) {
                    dirty |= ((Composer) iterationName).changedInstance(composer) ? 256 : 128;
                }
                if (((Composer) iterationName).shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                    OverlayComposables.showOverlay(Path, offset, composer, (Composer) iterationName, dirty & 1022);
                } else {
                    ((Composer) iterationName).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) target;
                ResolveInfo resolveInfo = (ResolveInfo) intent;
                boolean readOnly = ((Boolean) wasEnteredByUser).booleanValue();
                // TextSpan.start and TextSpan.end unpack the range from the packed value, and the
                // text between them is copied to a String before it goes into the intent.
                String subSequence = ((CharSequence) receiver).subSequence(TextSpan.start(((TextSpan) flags).packed), TextSpan.end(((TextSpan) flags).packed)).toString();
                String packageName = resolveInfo.activityInfo.packageName;
                String className = resolveInfo.activityInfo.name;
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);

                // Setting the class name makes the intent explicit, so only the activity named in
                // resolveInfo receives the text.
                putExtra.setClassName(packageName, className);
                putExtra.putExtra("android.intent.extra.PROCESS_TEXT", subSequence);
                context.startActivity(putExtra);
                return Unit.INSTANCE;
            }
        }
    }
}
