/*
 * Implements one three-argument callback whose behaviour is chosen by an integer mode, with the
 * payload captured at construction cast to a different type for each mode. Most modes are
 * composable bodies. Each of these treats the second argument as the Composer and the third as the
 * changed-flags integer, asks the composer whether to run, and otherwise skips to the group end.
 * Mode 8 forwards a boolean to a screen, and mode 2 atomically rewrites three link fields of a
 * state flow. Mode 18 builds and remembers link-annotated text, and mode 25 emits a row layout
 * node by hand. Every integer without its own case falls to the default branch, which expects a
 * ComposeHost2 payload.
 */
package app.remoteconfig;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import com.belrarix.auto.common.MapBundlesListScreen;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;






import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;






import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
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
     * Selects the branch in invoke. Modes 2, 8, 12, 14, 18, 21, 22, 23 and 25 have their own
     * cases, and every other value runs the default branch.
     */
    public final int mode;
    /**
     * Cast inside invoke to the type the mode expects, so pairing a mode with the wrong payload
     * type fails with ClassCastException only when the callback runs.
     */
    public final Object payload;

    public ComposeLambdaDispatcher(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        // Every branch returns Unit.INSTANCE. The arguments mean different things per mode:
        // composable modes take a layout scope or unused object, a Composer and an Integer of
        // changed flags, while mode 2 takes three Strings.
        switch (mode) {
            // Only the second argument is used and must be a Boolean. The other two are ignored.
            case 8:
                ((MapBundlesListScreen) payload).onPurchaseDetailsLoaded((Boolean) a2);
                return Unit.INSTANCE;
            case 18:
            {
                ImageState state = (ImageState) payload;
                ColumnScope scope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                // Called only for its null check: a null scope throws NullPointerException before
                // anything is drawn.
                scope.getClass();
                // Keeps bits 0 and 4 of the flags, then flips bit 4, so dirty is zero only when
                // bit 4 is set and bit 0 is clear. For example, changed 16 gives 16 ^ 16 = 0,
                // while changed 0 gives 16 and changed 17 gives 1.
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                // The composer decides from the dirty test and the lowest flag bit whether this
                // body must execute or can reuse its previous output.
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    // Read before the remembered check, but used only when the annotated string is
                    // rebuilt.
                    long linkColor = ((ThemeValues) engine.consume(SharedStateKt.localTheme)).colors.accent;
                    boolean stateChanged = engine.changed(state);
                    Object slot = engine.rememberedValue();
                    // Rebuilds only on first composition, when the slot is empty, or when the
                    // state object differs from the one remembered. Otherwise the stored
                    // AnnotatedString is reused as is.
                    if (stateChanged || slot == Composer.Companion.getEmpty()) {
                        // Turns every http(s) address in the text into a link annotation.
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        kotlin.text.Regex pattern = new kotlin.text.Regex("https?://\\S+");
                        String text = state.text;
                        if (0 < 0 || 0 > text.length()) {
                            StringBuilder message = new StringBuilder();
                            message.append("Start index out of bounds: ");
                            message.append(0);
                            message.append(", input length: ");
                            message.append(text.length());
                            throw new IndexOutOfBoundsException(message.toString());
                        }
                        // Matches come back in order and do not overlap, which the position
                        // bookkeeping below relies on.
                        java.util.Iterator iterator = pattern.findAll(text, 0).iterator();
                        // Index just past the text already appended to the builder.
                        int position = 0;
                        while (iterator.hasNext()) {
                            kotlin.text.MatchResult match = (kotlin.text.MatchResult) iterator.next();
                            kotlin.text.MatchResult regexMatcher = match;
                            builder.append(text.substring(position, match.getRange().getFirst()));
                            String url = regexMatcher.getValue();
                            Objects.requireNonNull(url);
                            // Span style carrying only the theme accent colour, applied as the
                            // link's normal style.
                            androidx.compose.ui.text.SpanStyle linkRunStyle = SpanStyleSpec.of(linkColor, 0L, null, null, null,
                                    null, null, 0L, null, null, null, 0L, null, null,
                                    65534);
                            androidx.compose.ui.text.TextLinkStyles linkStyles = new androidx.compose.ui.text.TextLinkStyles(linkRunStyle, null, null, null);
                            androidx.compose.ui.text.LinkAnnotation.Url link = new androidx.compose.ui.text.LinkAnnotation.Url(url, linkStyles, null);
                            // pushLink returns the index that pop needs. The pop sits in finally
                            // so the annotation is closed even if appending throws.
                            int linkIndex = builder.pushLink(link);
                            try {
                                String linkText = regexMatcher.getValue();
                                Objects.requireNonNull(linkText);
                                builder.append(linkText);
                            } finally {
                                builder.pop(linkIndex);
                            }
                            // The range end is inclusive, so adding one moves past the match. In
                            // the example, position becomes 14.
                            position = match.getRange().getLast() + 1;
                        }
                        // Appends the remaining tail, " now" in the example. With no matches
                        // position is still 0, and the whole text is appended without links.
                        builder.append(text.substring(position));
                        slot = builder.toAnnotatedString();
                        // Stores the result so later compositions with the same state skip the
                        // regex work.
                        engine.updateRememberedValue(slot);
                    }
                    AnnotatedString annotated = (AnnotatedString) slot;
                    CompositionLocal themeKey = SharedStateKt.localTheme;
                    TextStyle bodyStyle = ((ThemeValues) engine.consume(themeKey)).typography.captionStyle;
                    long textColor = ((ThemeValues) engine.consume(themeKey)).colors.secondaryText;
                    // Horizontal padding of 4 on each side, with text drawn in the theme's caption
                    // style and secondary text colour.
                    Modifier modifier = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 4.0F, 0.0F, 2);
                    TextRendererCompose.annotatedText(annotated, modifier, textColor, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, null, bodyStyle, engine,
                            0, 0, 262136);
                } else {
                    // Leaves the previously emitted text in place.
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25:
            {
                // Renders a row holding a calendar icon, a spacer and the captured date in long
                // localized form.
                LocalDate date = (LocalDate) payload;
                ColumnScope scope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    Modifier rowModifier = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 1);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Children are placed from the start and centred vertically, with vertical
                    // padding of 4 from the modifier above.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, engine, 48);
                    int keyHash = Long.hashCode(engine.getCompositeKeyHashCode());
                    CompositionLocalMap locals = engine.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(engine, rowModifier);
                    Composer.Companion.getClass();
                    // Opens a layout node. On first insertion a new node is created, otherwise the
                    // existing one is reused. endNode further down must pair with this call.
                    engine.startNode();
                    if (engine.getInserting()) {
                        engine.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        engine.useNode();
                    }
                    // Applies the measure policy, composition locals, key hash and modifier to the
                    // current node. These must all be set between startNode and the children.
                    BundleUtils.set(policy, engine, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(locals, engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, engine, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.updateKeyHash(engine);
                    BundleUtils.set(modifier, engine, ComposeUiNode.Companion.getSetModifier());
                    int calendarIcon = R.drawable.omn_ic_calendar_month;
                    CompositionLocal themeKey = SharedStateKt.localTheme;
                    long tint = ((ThemeValues) engine.consume(themeKey)).colors.secondaryText;
                    // 20-unit icon tinted with the secondary text colour, followed by an 8-unit
                    // gap.
                    IconImage.icon(calendarIcon, null, PaddingUtils.size(ModifierCompanion.INSTANCE, 20.0F), tint, engine,
                            432, 0);
                    Spacers.spacer(engine, PaddingUtils.width(ModifierCompanion.INSTANCE, 8.0F));
                    // FULL style in the device's default locale, which includes the weekday name.
                    // The formatted text is recomputed on every execution.
                    String formatted = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
                            .withLocale(Locale.getDefault()));
                    Objects.requireNonNull(formatted);
                    TextStyle dateStyle = ((ThemeValues) engine.consume(themeKey)).typography.dateStyle;
                    ComposeRuntime.text(formatted, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, engine,
                            0, 0, 131070);
                    // Closes the node opened by startNode, after the three children have been
                    // emitted into it.
                    engine.endNode();
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                // The three strings replace the Facebook, Instagram and YouTube links in order,
                // and a null argument keeps the current value of that field.
                ContributeViewModel action = (ContributeViewModel) payload;
                String first = (String) a1;
                String second = (String) a2;
                String third = (String) a3;
                kotlinx.coroutines.flow.MutableStateFlow state = action.state;
                Object current;
                BusinessSharedUiState uiState;
                // Compare-and-set loop: each attempt copies the latest value and retries if
                // another writer changed the flow in between. This means concurrent updates to
                // other fields of the state are not lost.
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
                // Draws one feedback issue row whose detail text is the current value held by the
                // form's comments state.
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
                    // Read during composition, so the value is taken fresh each time this body
                    // executes.
                    String details = (String) ((State) (MutableState) form.commentsError).getValue();
                    int icon = R.drawable.omn_ic_edit_note;
                    String hint = StringResolver.string(engine, R.string.feedback_hint_details);
                    // Passes the edit-note icon and the localized hint text along with the issue
                    // and its details.
                    ComposeScreensKt.IssueItem(issue, details, icon, null, 3, 0, 0, 0,
                            false, hint, engine, 24576, 488);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
            {
                // Draws the maneuver icon for the captured instructions at size 24.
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
                // Shows the transit-type icon, a spacer and the type's localized label in one row
                // scope.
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
                    // Icon and spacer sizes come from shared dimension constants, keeping this row
                    // consistent with other transit rows.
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
                // Reads the journey from the navigation state each time it executes, unlike mode
                // 23, which uses the journey captured at construction.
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
                // Draws the schedule icon for the journey captured directly as the payload.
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
                // Same issue row as mode 12, except the issue and the detail state are read from
                // the ComposeHost2 payload.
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
