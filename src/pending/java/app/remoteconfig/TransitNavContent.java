/*
 * Composable body with two layouts, chosen by a mode that each constructor fixes. Mode 0 draws a
 * transit chip through TransitChip.render in light or dark colours. Mode 1 draws the navigation
 * header for a transit trip from a TransitNavState, a leg, a formatter and an expanded flag. The
 * eight fields are shared: their types depend on the mode, and invoke casts them back. The header
 * is a padded column holding a header row, then optional next-step, walk-status, waiting, riding,
 * alert and expandable-detail sections, and each opened node or replace group is closed in nesting
 * order.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitNavContent implements Lambda2 {
    /**
     * 0 selects the chip layout; the second constructor sets 1, and the switch treats any non-zero
     * value as the header layout.
     */
    public final int mode;
    public final Object style;   // TextStyleSpec (mode 0) | TransitLeg (mode 1)
    public final Object content; // Lambda2 (mode 0) | TransitNavState (mode 1)
    public final Object colors;  // ChipColors (mode 0) | TransitNavFormatter (mode 1)
    public final Object shape;   // HorizontalArrangement (mode 0) | RideLeg (mode 1)
    /**
     * In mode 0 this picks the dark or light chip colours. In mode 1 it gates the expandable
     * details and the expand arrow.
     */
    public final boolean isDark;
    /**
     * In mode 0 this is passed straight to TransitChip.render. In mode 1 it is used as the icon
     * box background during phases other than Walk and Arrived.
     */
    public final long offset;
    public final Object dimens;  // DimensionSpec (mode 0) | MutableValueState (mode 1)

    /** Constructor for the chip row (mode = 0) */
    public TransitNavContent(
            TextStyleSpec style,
            long offset,
            Lambda2 content,
            ChipColors colors,
            boolean isDark,
            HorizontalArrangement shape,
            DimensionSpec dimens
    ) {
        // The two constructors differ in parameter types, so overload resolution alone decides
        // which layout an instance gets.
        this.mode = 0;
        this.style = style;
        this.offset = offset;
        this.content = content;
        this.colors = colors;
        this.isDark = isDark;
        this.shape = shape;
        this.dimens = dimens;
    }

    /** Constructor for the transit header (mode = 1) */
    public TransitNavContent(
            TransitLeg style,
            TransitNavState content,
            TransitNavFormatter colors,
            RideLeg shape,
            boolean isDark,
            long offset,
            MutableValueState dimens
    ) {
        // Here style holds the leg checked for a walking step, shape the ride leg (may be null),
        // and dimens the expanded-state holder.
        this.mode = 1;
        this.style = style;
        this.content = content;
        this.colors = colors;
        this.shape = shape;
        this.isDark = isDark;
        this.offset = offset;
        this.dimens = dimens;
    }

    /**
     * composerArg must be a Composer and flagsArg a boxed Integer; a wrong type fails at the casts
     * below with ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;

        Object dimens = this.dimens;
        boolean isDark = this.isDark;
        Object shape = this.shape;
        Object colors = this.colors;
        Object content = this.content;
        Object style = this.style;

        // Both branches read the same flag bits: bit 0 forces execution, and a low-two-bit value
        // of exactly 2 means no parameter changed.
        switch (mode) {

            case 0: {
                TextStyleSpec textStyle = (TextStyleSpec) style;
                Lambda2 body = (Lambda2) content;
                ChipColors chipColors = (ChipColors) colors;
                HorizontalArrangement arrangement = (HorizontalArrangement) shape;
                DimensionSpec dimensionSpec = (DimensionSpec) dimens;

                Composer rawComposer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Worked example: flags 2 gives changed false and force 0, so the composer may
                // skip. Flags 3 gives changed true and force 1, and flags 0 gives changed true and
                // force 0.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (composer.shouldExecute(changed, force)) {
                    // Only one colour pair is used per composition, chosen by isDark; both values
                    // are plain longs read from chipColors.
                    long background = isDark ? chipColors.darkBackground : chipColors.lightBackground;
                    long foreground = isDark ? chipColors.darkForeground : chipColors.lightForeground;
                    TransitChip.render(textStyle, this.offset, body, background, foreground, arrangement,
                            dimensionSpec, composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: { // transit header
                TransitLeg leg = (TransitLeg) style;
                TransitNavState state = (TransitNavState) content;
                TransitNavFormatter formatter = (TransitNavFormatter) colors;
                RideLeg rideLeg = (RideLeg) shape;
                // Read through ValueState because only getValue is needed here. It must hold a
                // Boolean, or the casts near the end throw.
                ValueState expanded = (MutableValueState) dimens;

                Composer rawComposer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer composer = (Composer) rawComposer;
                if (composer.shouldExecute(changed, force)) {
                    // The empty modifier is the base reused by most children below, so each child
                    // adds only its own size, clip or padding.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // 16-unit padding around the whole header column; its children are laid out
                    // inside it.
                    Modifier paddedModifier = PaddingModifiers.padding(modifier, 16.0F);
                    // Children of the outer column get 8 units of vertical space between them and
                    // are start-aligned.
                    SpacedArrangement columnSpacing = new SpacedArrangement(8.0F, true, new AlignmentFunction(15));
                    HorizontalAlignment startAlignment = Alignment.Companion.getStart();
                    ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 0);
                    // The composite key hash is read before startReusableNode so it belongs to
                    // this node's position in the composition; the same order is repeated for each
                    // node below.
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // Opens the outer column node. It stays open until the final endNode before
                    // the skip branch, so every section emitted below becomes its child.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Policy, locals, key hash and modifier are written in the same order for
                    // every node in this method; NodeUpdater.set applies each through the
                    // ComposeUiNode setter passed with it.
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(columnLocals, composer, setLocalMap);
                    Integer columnHashValue = columnHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(columnHashValue, composer, setKeyHash);
                    // commitKeyHash runs here for the outer node only; later nodes use
                    // SharedUtils.applyKeyHash, which takes the hash and setter together.
                    NodeUpdater.commitKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(columnModifier, composer, setModifier);

                    // Header row: phase icon, title column, progress section
                    VerticalAlignment centerVertical = Alignment.Companion.getCenterVertically();
                    // Header row: 12-unit gaps between icon box, title column and progress
                    // section, centred vertically.
                    RowPolicy headerRowPolicy = RowKt.rowMeasurePolicy(
                            new SpacedArrangement(12.0F, true, new AlignmentFunction(15)), centerVertical, composer, 48);
                    int headerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    // Opens the header row node, which stays open until the endNode right after
                    // progressSection.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(headerRowPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(headerRowLocals, composer, setLocalMap);
                    SharedUtils.applyKeyHash(headerRowHash, composer, setKeyHash, composer);
                    NodeUpdater.set(headerRowModifier, composer, setModifier);
                    // The icon box is a 48-unit square clipped to the theme's medium shape before
                    // its background is drawn.
                    Modifier iconBoxClip = ClipKt.clip(PaddingUtils.size(modifier, 48.0F),
                            AppTheme.shapes(composer).medium);
                    TransitPhase phase = state.phase;
                    TransitPhase arrived = TransitPhase.Arrived;
                    TransitPhase walk = TransitPhase.Walk;
                    long iconBackground;
                    // During Walk or Arrived the icon box uses the theme's primary colour; in
                    // other phases it uses the offset field as a colour. Each branch opens and
                    // closes its own keyed group so the slot table stays aligned when the phase
                    // changes.
                    if (phase != walk && phase != arrived) {
                        composer.startReplaceGroup(1066350396);
                        composer.endReplaceGroup();
                        iconBackground = this.offset;
                    } else {
                        composer.startReplaceGroup(1066349699);
                        iconBackground = AppTheme.colors(composer).primary;
                        composer.endReplaceGroup();
                    }
                    Modifier iconBoxModifier = BackgroundModifiers.background(iconBoxClip, iconBackground,
                            ShapeDefaults.rectangle);
                    BoxAlignment centerBox = Alignment.Companion.getCenter();
                    // Centres the phase icon inside the 48-unit box.
                    BoxPolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerBox, false);
                    int iconBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                    // Opens the icon box node, closed right after the icon is drawn.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(iconBoxPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(iconBoxLocals, composer, setLocalMap);
                    SharedUtils.applyKeyHash(iconBoxHash, composer, setKeyHash, composer);
                    NodeUpdater.set(iconBoxMaterialized, composer, setModifier);

                    // Icon for the current phase
                    int phaseOrdinal = state.phase.ordinal();
                    int phaseIcon;
                    // The icon is picked by phase ordinal: 0 uses the walk mode, 1 or 2 use the
                    // current ride leg, and 3 uses the arrived icon. Any other ordinal calls
                    // Errors.noWhenBranchMatched and returns null.
                    if (phaseOrdinal != 0) {
                        if (phaseOrdinal != 1 && phaseOrdinal != 2) {
                            if (phaseOrdinal != 3) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            phaseIcon = TransitIcons.arrivedIcon;
                        } else {
                            // If the current leg is not a RideLeg, the icon falls back to busIcon
                            // instead of the vehicle icon for a ride mode.
                            TransitLeg currentLeg = state.currentLeg();
                            RideLeg currentRide;
                            if (currentLeg instanceof RideLeg) {
                                currentRide = (RideLeg) currentLeg;
                            } else {
                                currentRide = null;
                            }
                            phaseIcon = currentRide != null ? TransitRows.vehicleIcon(currentRide.mode)
                                    : TransitIcons.busIcon;
                        }
                    } else {
                        // For the walking case, a current leg that is not a WalkLeg gives a null
                        // walk mode, which maps to index -1 below.
                        TransitLeg currentLeg = state.currentLeg();
                        WalkLeg currentWalk;
                        if (currentLeg instanceof WalkLeg) {
                            currentWalk = (WalkLeg) currentLeg;
                        } else {
                            currentWalk = null;
                        }
                        WalkMode walkMode;
                        if (currentWalk != null) {
                            walkMode = currentWalk.mode;
                        } else {
                            walkMode = null;
                        }
                        int walkModeIndex;
                        if (walkMode == null) {
                            walkModeIndex = -1;
                        } else {
                            walkModeIndex = TransitSwitchMaps.$SwitchMap$vms$remoteconfig$WalkMode[walkMode.ordinal()];
                        }
                        // Worked example: index 1 gives bikeIcon, 2 gives scooterIcon, and -1 or
                        // any other value gives walkIcon.
                        phaseIcon = walkModeIndex != 1 ? walkModeIndex != 2 ? TransitIcons.walkIcon
                                : TransitIcons.scooterIcon : TransitIcons.bikeIcon;
                    }
                    long iconTint;
                    // Outside Walk and Arrived, the tint is the second element of the pair from
                    // RouteColors.resolve, unwrapped from ColorValue. A null rideLeg passes nulls
                    // for colour, text colour and mode.
                    if (phase != walk && phase != arrived) {
                        composer.startReplaceGroup(-2044119297);
                        iconTint = ((ColorValue) RouteColors.resolve(rideLeg != null ? rideLeg.routeColor : null,
                                rideLeg != null ? rideLeg.textColor : null,
                                rideLeg != null ? rideLeg.mode : null, composer).second).value;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2044123029);
                        iconTint = AppTheme.colors(composer).onPrimary;
                        composer.endReplaceGroup();
                    }
                    // The icon is 28 units inside the 48-unit box, with no content description.
                    IconView.icon(phaseIcon, null, PaddingUtils.size(modifier, 28.0F), iconTint, composer, 432, 0);
                    // Closes the icon box node opened above; the title column that follows is a
                    // sibling inside the header row.
                    composer.endNode();

                    // Title column
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    // Weight 1 with fill makes the title column take the row width left after the
                    // icon box and progress section.
                    Modifier titleColumnWeight = rowScope.weight(1.0F, true);
                    VerticalArrangement top = Arrangement.INSTANCE.getTop();
                    ColumnPolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int titleColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap titleColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleColumnModifier = ComposedModifierKt.materializeModifier(composer, titleColumnWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(titleColumnPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(titleColumnLocals, composer, setLocalMap);
                    SharedUtils.applyKeyHash(titleColumnHash, composer, setKeyHash, composer);
                    NodeUpdater.set(titleColumnModifier, composer, setModifier);
                    // The title comes from the formatter for the whole state and uses the
                    // titleMedium style.
                    String title = formatter.title(state);
                    TextStyleSpec titleStyle = AppTheme.typography(composer).titleMedium;
                    // On the first composition rememberedValue returns the EMPTY marker, so the
                    // semantics lambda is created once and stored. Later recompositions reuse the
                    // same instance.
                    Object semanticsLambda = composer.rememberedValue();
                    EmptyMarker empty = ComposerKeys.EMPTY;
                    if (semanticsLambda == empty) {
                        semanticsLambda = new SemanticsLambda(9);
                        composer.updateRememberedValue(semanticsLambda);
                    }
                    TextLabel.text(title, SemanticsModifierKt.semantics(modifier, false, (Lambda1) semanticsLambda), 0L,
                            0L, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110588);
                    // The subtitle row is emitted only when the formatted text is non-empty.
                    // Either way a keyed group is opened and closed so both paths keep the same
                    // slot structure.
                    String subtitle = formatter.subtitle(state, true);
                    if (subtitle.length() > 0) {
                        composer.startReplaceGroup(751735580);
                        TextStyleSpec subtitleStyle = AppTheme.typography(composer).bodySmall;
                        TextLabel.text(subtitle, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, 0L, null,
                                null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960, 110586);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(751908281);
                        composer.endReplaceGroup();
                    }
                    // This closes the title column; the progress section follows it in the header
                    // row, which the next endGroup(true) closes.
                    composer.endNode();
                    // The progress section is the header row's third child, after the weighted
                    // title column.
                    TransitNavSections.progressSection(state, formatter, composer, 72);
                    // Closes the header row node; the sections below are children of the outer
                    // column.
                    composer.endNode();

                    // Next walking step
                    WalkLeg walkLeg;
                    // The next-step row needs the leg held in style to be a WalkLeg; any other leg
                    // type leaves walkLeg null.
                    if (leg instanceof WalkLeg) {
                        walkLeg = (WalkLeg) leg;
                    } else {
                        walkLeg = null;
                    }
                    WalkProgress walkProgress = state.walkProgress;
                    // The row needs four things: phase Walk, a walk leg, walk progress with a
                    // current step, and no interruption. Both fallback branches use the same empty
                    // group key -404198669.
                    if (phase == walk && walkLeg != null) {
                        List steps = walkLeg.steps;
                        if ((walkProgress != null ? walkProgress.currentStep : null) != null
                                && state.interruption == null) {
                            composer.startReplaceGroup(-404578264);
                            // The next step is the one after the current step. Worked example:
                            // steps [a,b,c] with current b gives index 2, which is c. With current
                            // c, index 3 is past the end, so getOrNull gives null. A current step
                            // missing from the list gives indexOf -1, so index 0 picks the first
                            // step.
                            WalkStep nextStep = (WalkStep) ListUtils.getOrNull(
                                    steps.indexOf(walkProgress.currentStep) + 1, steps);
                            Double remaining = walkProgress.remainingDistance;
                            // A known next step alone is not enough; the remaining distance must
                            // also be present, because it is formatted into the row.
                            if (nextStep != null && remaining != null) {
                                composer.startReplaceGroup(-404352863);
                                int stepIcon = TransitRows.stepIcon(nextStep.maneuver, walkLeg.mode);
                                TransitNavSections.nextStepRow(nextStep.text, formatter.formatDistance(remaining),
                                        stepIcon, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-404212557);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // The two no-next-step paths share this key, so switching between them
                            // does not change the slot layout.
                            composer.startReplaceGroup(-404198669);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-404198669);
                        composer.endReplaceGroup();
                    }

                    // The walk-status group opened here is closed by the shared endReplaceGroup
                    // after the if/else. Inside it, an inner group for null or non-null status is
                    // closed just before.
                    if (phase == walk) {
                        composer.startReplaceGroup(1926630061);
                        String walkStatus = formatter.statusText(state);
                        // A null status opens an empty inner group; a non-null one shows an
                        // info-icon row with the status text.
                        if (walkStatus == null) {
                            composer.startReplaceGroup(-404010252);
                        } else {
                            composer.startReplaceGroup(-404010251);
                            TransitRows.iconRow(TransitIcons.infoIcon, walkStatus, null, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-403950669);
                    }
                    composer.endReplaceGroup();

                    // Waiting for the vehicle
                    TransitPhase ride = TransitPhase.Ride;
                    // The waiting section appears whenever a ride leg exists and the phase is not
                    // Ride, including walking before boarding. Arrival data is kept only during
                    // the Wait phase.
                    if (rideLeg != null && phase != ride) {
                        composer.startReplaceGroup(-403599842);
                        // Any arrival returned outside Wait is dropped on the next lines, so the
                        // blinking badge and the arrival text appear only while waiting.
                        VehicleArrival arrival = state.vehicleArrival(rideLeg);
                        TransitPhase wait = TransitPhase.Wait;
                        if (phase != wait) {
                            arrival = null;
                        }
                        RowPolicy waitRowPolicy = RowKt.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new AlignmentFunction(15)), centerVertical, composer, 48);
                        int waitRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap waitRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier waitRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(waitRowPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(waitRowLocals, composer, setLocalMap);
                        SharedUtils.applyKeyHash(waitRowHash, composer, setKeyHash, composer);
                        NodeUpdater.set(waitRowModifier, composer, setModifier);
                        // When an arrival is known, the route badge sits in a box whose alpha
                        // blinks; otherwise the badge is drawn directly in the row without that
                        // box.
                        if (arrival != null) {
                            composer.startReplaceGroup(457757532);
                            // Worked example: alpha runs from 1.0 to 0.35 over a 700 ms tween,
                            // then reverses, repeating without end.
                            AnimatedFloat blinkAlpha = Transitions.animateFloat(
                                    Transitions.rememberInfinite("busChipBlink", composer, 0), 1.0F, 0.35F,
                                    CommonUtils.infiniteRepeatable(CommonUtils.tween(700, 0, null, 6),
                                            RepeatKind.Reverse, 4),
                                    "busChipBlinkAlpha", composer, 29112, 0);
                            // The alpha lambda is rebuilt when the animated value object changes
                            // or on the first composition, when the EMPTY marker is returned;
                            // otherwise the stored lambda is reused.
                            boolean alphaChanged = composer.changed(blinkAlpha);
                            Object alphaLambda = composer.rememberedValue();
                            if (alphaChanged || alphaLambda == empty) {
                                alphaLambda = new AlphaLayerLambda(blinkAlpha, 17);
                                composer.updateRememberedValue(alphaLambda);
                            }
                            Modifier blinkModifier = LayerModifiers.graphicsLayer(modifier, (Lambda1) alphaLambda);
                            BoxPolicy badgeBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int badgeBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap badgeBoxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier badgeBoxModifier = ComposedModifierKt.materializeModifier(composer, blinkModifier);
                            // Opens the blinking badge box, top-start aligned, closed right after
                            // the badge.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(badgeBoxPolicy, composer, setMeasurePolicy);
                            NodeUpdater.set(badgeBoxLocals, composer, setLocalMap);
                            SharedUtils.applyKeyHash(badgeBoxHash, composer, setKeyHash, composer);
                            NodeUpdater.set(badgeBoxModifier, composer, setModifier);
                            TransitRows.routeBadge(rideLeg, composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(458257717);
                            TransitRows.routeBadge(rideLeg, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Weight 1 lets the waiting text column fill the row space left beside the
                        // badge.
                        Modifier waitColumnWeight = rowScope.weight(1.0F, true);
                        ColumnPolicy waitColumnPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                        int waitColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap waitColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier waitColumnModifier = ComposedModifierKt.materializeModifier(composer, waitColumnWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(waitColumnPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(waitColumnLocals, composer, setLocalMap);
                        SharedUtils.applyKeyHash(waitColumnHash, composer, setKeyHash, composer);
                        NodeUpdater.set(waitColumnModifier, composer, setModifier);
                        // If the vehicle is neither arriving nor at the stop, the left-stop string
                        // is used; otherwise the vehicle-at string. Either is formatted with the
                        // stop name.
                        if (arrival != null) {
                            composer.startReplaceGroup(-725733844);
                            TextLabel.text(StringResources.format(!arrival.arriving && !arrival.atStop
                                            ? R.string.transit_nav_vehicle_left_stop
                                            : R.string.transit_vehicle_at, new Object[]{arrival.stop.name}, composer),
                                    null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                                    AppTheme.typography(composer).bodyMedium, composer, 0, 24960, 110590);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-725221786);
                            composer.endReplaceGroup();
                        }
                        String rideTextValue;
                        if (phase == wait) {
                            rideTextValue = formatter.waitText(state, rideLeg);
                        } else {
                            rideTextValue = formatter.rideText(state, rideLeg);
                        }
                        // A null wait or ride text becomes an empty label, so the text call still
                        // runs and the slot structure stays stable.
                        String rideLabel = rideTextValue == null ? "" : rideTextValue;
                        TextStyleSpec rideLabelStyle;
                        // With an arrival shown, the wait text drops to labelMedium in
                        // onSurfaceVariant; otherwise it uses bodyMedium with an unspecified
                        // colour. The style groups are closed by one shared endReplaceGroup.
                        if (arrival != null) {
                            composer.startReplaceGroup(-854669817);
                            rideLabelStyle = AppTheme.typography(composer).labelMedium;
                        } else {
                            composer.startReplaceGroup(-854668474);
                            rideLabelStyle = AppTheme.typography(composer).bodyMedium;
                        }
                        composer.endReplaceGroup();
                        long rideLabelColor;
                        if (arrival != null) {
                            composer.startReplaceGroup(-854665428);
                            rideLabelColor = AppTheme.colors(composer).onSurfaceVariant;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-854664537);
                            composer.endReplaceGroup();
                            rideLabelColor = ColorValue.UNSPECIFIED;
                        }
                        TextLabel.text(rideLabel, null, rideLabelColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                                rideLabelStyle, composer, 0, 24960, 110586);
                        // Closes the waiting text column. The stops section below is the next
                        // child of the waiting row.
                        composer.endNode();
                        // The stops section gets phase != wait as its flag, so it is false while
                        // waiting and true in other non-ride phases.
                        TransitNavSections.stopsSection(state, rideLeg, formatter, phase != wait, composer, 520, 0);
                        // Closes the waiting row node; the next endReplaceGroup closes the waiting
                        // section's group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-401334765);
                        composer.endReplaceGroup();
                    }

                    // Riding the vehicle
                    if (phase == ride && rideLeg != null) {
                        // The riding section appears only in the Ride phase with a non-null ride
                        // leg. Its row is closed before the optional transfer row, which sits in
                        // the outer column.
                        composer.startReplaceGroup(-401226048);
                        RowPolicy rideRowPolicy = RowKt.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new AlignmentFunction(15)), centerVertical, composer, 48);
                        int rideRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rideRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rideRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(rideRowPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(rideRowLocals, composer, setLocalMap);
                        SharedUtils.applyKeyHash(rideRowHash, composer, setKeyHash, composer);
                        NodeUpdater.set(rideRowModifier, composer, setModifier);
                        TransitRows.routeBadge(rideLeg, composer, 0);
                        // The next stop is the one after the current stop index. Worked example:
                        // stopIndex 4 in a list of 6 gives index 5, the last stop; stopIndex 5
                        // gives 6, which is past the end, so null. Without ride progress it stays
                        // null.
                        RideProgress rideProgress = state.rideProgress;
                        TransitStop nextStop;
                        if (rideProgress != null) {
                            List stops = rideLeg.stops;
                            nextStop = (TransitStop) ListUtils.getOrNull(rideProgress.stopIndex + 1, stops);
                        } else {
                            nextStop = null;
                        }
                        // A status text from the formatter wins. Otherwise the next-stop string is
                        // used, or an empty string when there is no next stop.
                        String rideStatus = formatter.statusText(state);
                        if (rideStatus == null) {
                            composer.startReplaceGroup(-3513680);
                            String nextStopText;
                            if (nextStop == null) {
                                composer.startReplaceGroup(-108985893);
                                composer.endReplaceGroup();
                                nextStopText = null;
                            } else {
                                composer.startReplaceGroup(-108985892);
                                nextStopText = StringResources.format(R.string.transit_nav_next_stop,
                                        new Object[]{nextStop.name}, composer);
                                composer.endReplaceGroup();
                            }
                            rideStatus = nextStopText == null ? "" : nextStopText;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-3516687);
                            composer.endReplaceGroup();
                        }
                        TextStyleSpec rideStatusStyle = AppTheme.typography(composer).bodySmall;
                        // The status text takes the row space left after the route badge and
                        // before the stops section.
                        TextLabel.text(rideStatus, rowScope.weight(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 2,
                                false, 2, 0, rideStatusStyle, composer, 0, 24960, 110588);
                        // The stops section here gets false and 8, unlike the waiting row's call
                        // with a phase-based flag and 0.
                        TransitNavSections.stopsSection(state, rideLeg, formatter, false, composer, 520, 8);
                        // Closes the ride row; the transfer row that follows is a child of the
                        // outer column.
                        composer.endNode();
                        // The transfer leg is the second element of the next-transfer pair, cast
                        // to RideLeg. Without a transfer, only an empty keyed group is emitted.
                        LegPair transfer = state.nextTransfer();
                        RideLeg transferLeg;
                        if (transfer != null) {
                            transferLeg = (RideLeg) transfer.second;
                        } else {
                            transferLeg = null;
                        }
                        if (transferLeg == null) {
                            composer.startReplaceGroup(-400380803);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-400380802);
                            TransitRows.iconRow(R.drawable.omn_ic_transfer_within_a_station,
                                    StringResources.format(R.string.transit_nav_then,
                                            new Object[]{formatter.routeName(transferLeg)}, composer),
                                    formatter.rideText(state, transferLeg), composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-400069965);
                        composer.endReplaceGroup();
                    }

                    // The alert banner appears only when the formatter returns alert text; both
                    // branches open a group that the shared endReplaceGroup below closes.
                    String alertText = formatter.alertText(state);
                    if (alertText == null) {
                        composer.startReplaceGroup(-400034626);
                    } else {
                        composer.startReplaceGroup(-400034625);
                        TransitNavSections.alertBanner(state, alertText, composer, 8);
                    }
                    composer.endReplaceGroup();

                    // Expandable details
                    boolean showDetails = (Boolean) expanded.getValue() && isDark;
                    // showDetails, computed just above, needs both the expanded value and isDark.
                    // Entering fades in and expands; exiting fades out and shrinks.
                    EnterAnim enter = VisibilityAnimations.fadeIn(null, 3).plus(VisibilityAnimations.expandIn(null, 15));
                    ExitAnim exit = VisibilityAnimations.fadeOut(null, 3).plus(VisibilityAnimations.shrinkOut(null, 15));
                    // The details body is wrapped as a keyed composable lambda over the state and
                    // formatter, so AnimatedVisibilityView can compose it only while visible.
                    ComposableBody details = NodeUpdater.composableLambda(327804967,
                            new ExpandedDetailsLambda(state, formatter, 0), composer);
                    // Shown in column scope, so the details become another child of the outer
                    // column, below the alert banner.
                    AnimatedVisibilityView.show(ColumnScopeImpl.INSTANCE, showDetails, null, enter, exit, null, details,
                            composer, 1600518, 18);
                    // When isDark is set, the expand arrow is drawn whatever the expanded value
                    // is; only its rotation depends on that value.
                    if (isDark) {
                        composer.startReplaceGroup(-399689781);
                        Modifier arrowBoxWidth = PaddingUtils.fillMaxWidth(modifier, 1.0F);
                        BoxPolicy arrowBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerBox, false);
                        int arrowBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap arrowBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier arrowBoxModifier = ComposedModifierKt.materializeModifier(composer, arrowBoxWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(arrowBoxPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(arrowBoxLocals, composer, setLocalMap);
                        SharedUtils.applyKeyHash(arrowBoxHash, composer, setKeyHash, composer);
                        NodeUpdater.set(arrowBoxModifier, composer, setModifier);
                        int expandIcon = TransitIcons.expandIcon;
                        long arrowTint = AppTheme.colors(composer).onSurfaceVariant;
                        // The 24-unit arrow is rotated 180 degrees when expanded and 0 when
                        // collapsed, centred in a full-width box.
                        IconView.icon(expandIcon, null,
                                RotateModifiers.rotate(PaddingUtils.size(modifier, 24.0F),
                                        ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F),
                                arrowTint, composer, 48, 0);
                        // Closes the arrow box; the next endReplaceGroup closes its keyed group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-399220813);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column node opened at the start of the header branch.
                    composer.endNode();
                } else {
                    // When the composer says nothing changed, the whole header group is skipped
                    // and the previously emitted nodes stay as they were.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
