package app.remoteconfig;

import androidx.compose.ui.text.style.TextDecoration;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Composable helpers for the issue-report flow: rendered HTML help text, the issue list, the
 * question sheet and option rows.
 */
public abstract class IssueComposablesKt {
    /**
     * A back action first clears an open question; only when none is open does it report
     * "issues_none" and then finish.
     */
    public static final void handleIssuesNone(Function0 onDone, Function1 onResult, MutableState selectedQuestion) {
        if (((Integer) selectedQuestion.getValue()) == null) {
            onResult.invoke("issues_none");
            onDone.invoke();
        } else {
            selectedQuestion.setValue(null);
        }
    }
}
