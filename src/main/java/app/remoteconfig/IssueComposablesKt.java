/*
 * Two-step handler for choosing that there are no issues: a first press clears any selected
 * question, and a press with nothing selected reports the choice and finishes.
 */
package app.remoteconfig;


import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class IssueComposablesKt {
    public static final void handleIssuesNone(Function0 onDone, Function1 onResult, MutableState selectedQuestion) {
        // With no question selected, "issues_none" goes to onResult before onDone runs. Otherwise
        // only the selection is cleared, so nothing is reported on that call.
        if (((Integer) selectedQuestion.getValue()) == null) {
            onResult.invoke("issues_none");
            onDone.invoke();
        } else {
            selectedQuestion.setValue(null);
        }
    }
}
