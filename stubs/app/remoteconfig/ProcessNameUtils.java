// Stand-in for an invented name: ProcessNameUtils merges static helpers of several libraries (R8).
// compute is Compose foundation's text classification session step: a session made by
// TextClassifierHelperMethods for the behaviors' context and selected-text type, kept in the
// behaviors and returned. Java can't reach the behaviors' private fields, so they are read and
// written by reflection.
package app.remoteconfig;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.foundation.text.selection.TextClassifierHelperMethods;

import java.lang.reflect.Field;

public final class ProcessNameUtils {
    private ProcessNameUtils() {
    }

    public static TextClassifier compute(PlatformSelectionBehaviorsImpl behaviors) {
        try {
            TextClassifier session = TextClassifierHelperMethods.INSTANCE.createTextClassificationSession(
                    (Context) field("context").get(behaviors), (SelectedTextType) field("selectedTextType").get(behaviors));
            field("textClassificationSession").set(behaviors, session);
            return session;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = PlatformSelectionBehaviorsImpl.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
