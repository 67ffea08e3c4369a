package app.remoteconfig;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;






import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;






import androidx.compose.runtime.Composer;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.ne.services.android.navigation.testapp.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.Unit;

/**
 * Shared implementation of several three-argument callbacks. {@code mode} selects
 * the callback that runs and {@code payload} holds the value it captured.
 */
public final class ComposeLambdaDispatcher implements Function3 {
    /**
     * Selects the branch of invoke that runs. Values 0 to 25 have their own case, and any other
     * value falls through to the default case.
     */
    public final int mode;
    /**
     * Captured value for the selected branch. Each case casts it to its own type, so a payload
     * that does not match the mode fails with a ClassCastException.
     */
    public final Object payload;

    /**
     * The caller must pair mode with a payload of the type that the matching case casts to.
     */
    public ComposeLambdaDispatcher(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        // Every composable case ends by either composing its content or calling skipGroup. Taking
        // both paths, or neither, would leave the composer's group structure out of step.
        switch (mode) {
            case 2:
            {
                ContributeViewModel action = (ContributeViewModel) payload;
                String first = (String) a1;
                String second = (String) a2;
                String third = (String) a3;
                kotlinx.coroutines.flow.MutableStateFlow state = action.state;
                Object current;
                BusinessSharedUiState uiState;
                // Retries until compareAndSet succeeds, so a concurrent update of the state is
                // never lost. Each attempt copies whatever value is current at that moment.
                do {
                    current = state.getValue();
                    uiState = (BusinessSharedUiState) current;
                } while (!state.compareAndSet(current, BusinessSharedUiState.copy$default(uiState, null, 0, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, 0, first == null ? uiState.facebookLink : first,
                        second == null ? uiState.instagramLink : second,
                        third == null ? uiState.youtubeLink : third, false, false, false, null, null,
                        null, null, null, null, null, false, false, null, -469762049, 4095)));
                return Unit.INSTANCE;
            }
            case 12:
            {
                ReportForm form = (ReportForm) payload;
                Object scope = a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, changed & 1);
                if (render) {
                    FeedbackIssue issue = (FeedbackIssue) form.descriptionInput;
                    String details = (String) ((State) (MutableState) form.commentsError).getValue();
                    int icon = R.drawable.omn_ic_edit_note;
                    String hint = StringResolver.string(engine, R.string.feedback_hint_details);
                    ComposeScreensKt.IssueItem(issue, details, icon, null, 3, 0, 0, 0,
                            false, hint, engine, 24576, 488);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
            {
                RouteElementInstructionsDisplay display = (RouteElementInstructionsDisplay) payload;
                BoxScope scope = (BoxScope) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, changed & 1);
                if (render) {
                    InstructionDisplays.ManeuverIcon(display, 24.0F, null, 0L, engine, 48, 12);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21:
            {
                TransportType type = (TransportType) payload;
                RowScope scope = (RowScope) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, changed & 1);
                if (render) {
                    Modifier base = ModifierCompanion.INSTANCE;
                    IconImage.icon(NavigationUiKt.transitIconRes(type), null, PaddingUtils.size(base, Dimens.iconSize), 0L,
                            engine, 48, 8);
                    Spacers.spacer(engine, PaddingUtils.size(base, Dimens.iconSpacing));
                    String label = StringResolver.string(engine, TransitExploreKt.labelFor(type));
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, engine, 0,
                            24576, 245758);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22:
            {
                TransitNavState navState = (TransitNavState) payload;
                ColumnScope scope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    NavigationUiKt.ScheduleIcon(navState.journey, engine, 8);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23:
            {
                TransitJourney journey = (TransitJourney) payload;
                ColumnScope scope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    NavigationUiKt.ScheduleIcon(journey, engine, 8);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                ComposeHost2 feedback = (ComposeHost2) payload;
                Object scope = a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, changed & 1);
                if (render) {
                    FeedbackIssue issue = (FeedbackIssue) feedback.issue;
                    String details = (String) ((State) feedback.details).getValue();
                    int icon = R.drawable.omn_ic_edit_note;
                    String hint = StringResolver.string(engine, R.string.feedback_hint_details);
                    ComposeScreensKt.IssueItem(issue, details, icon, null, 3, 0, 0, 0,
                            false, hint, engine, 24576, 488);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
