/*
 * Draws one of two Compose bodies behind a single Function2 that the runtime calls with a Composer
 * and an Integer of change flags. The constructor used sets $r8$classId, and invoke switches on
 * it. Id 0 passes chip content to ChipLayouts.ChipContent, choosing icon colours by the enabled
 * flag. Id 1 builds a transit navigation card. The card is a padded column holding a header row
 * (stage icon, title, subtitle, stage progress), optional rows for walking, waiting and riding, an
 * alert banner, expandable details and an expand arrow. Both bodies skip when the flags allow it,
 * and both return Unit.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * Each instance holds one set of captured values in the generic f$ fields, and invoke casts them
 * back to the types its branch expects. Instances keep no other state.
 */
public final class TransitNavComposable implements Function2 {
    /**
     * Chooses the body invoke runs. The chip constructor sets 0 and the card constructor sets 1.
     * Because invoke uses a default case, any value other than 0 runs the card body.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds the label colour for the chip. For the card it is the icon background used when the
     * stage is neither Walk nor Arrived.
     */
    public final /* synthetic */ long f$0;
    /**
     * Holds the label TextStyle for the chip or the NavStepState for the card.
     */
    public final /* synthetic */ Object f$1;
    /**
     * Holds the label composable for the chip or the TransitNavState for the card.
     */
    public final /* synthetic */ Object f$2;
    /**
     * Holds the ChipColors for the chip or the TransitAlertFormatter for the card.
     */
    public final /* synthetic */ Object f$3;
    /**
     * Holds the PaddingValues for the chip or the card's TransitLeg. The leg may be null, and the
     * card checks for that before drawing leg rows.
     */
    public final /* synthetic */ Object f$4;
    /**
     * Holds the enabled flag for the chip. For the card it is the expandable flag, which gates
     * both the details section and the arrow.
     */
    public final /* synthetic */ boolean f$5;
    /**
     * Holds the ChipSlot for the chip. For the card it is the MutableState whose Boolean marks the
     * card as expanded.
     */
    public final /* synthetic */ Object f$6;

    /**
     * Stores the chip arguments for id 0. The padding goes to f$4 and enabled goes to f$5, which
     * is not the parameter order, so invoke must read them from those slots.
     */
    public TransitNavComposable(TextStyle labelStyle, long labelColor, Function2 label, ChipColors colors, boolean enabled, PaddingValues padding, ChipSlot slot) {
        this.$r8$classId = 0;
        this.f$1 = labelStyle;
        this.f$0 = labelColor;
        this.f$2 = label;
        this.f$3 = colors;
        this.f$5 = enabled;
        this.f$4 = padding;
        this.f$6 = slot;
    }

    /**
     * Stores the card arguments for id 1. navStepState is read only to find a walk leg for the
     * next-step row. highlighted is read during composition, so a change to it recomposes the
     * card.
     */
    public TransitNavComposable(NavStepState navStepState, TransitNavState navState, TransitAlertFormatter formatter, TransitLeg leg, boolean expandable, long color, MutableState highlighted) {
        this.$r8$classId = 1;
        this.f$1 = navStepState;
        this.f$2 = navState;
        this.f$3 = formatter;
        this.f$4 = leg;
        this.f$5 = expandable;
        this.f$0 = color;
        this.f$6 = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        // Read once before the switch because the two bodies give it different meanings: enabled
        // for the chip, expandable for the card.
        boolean flag = this.f$5;
        switch (classId) {
            case 0: {
                TextStyle labelStyle = (TextStyle) this.f$1;
                Function2 label = (Function2) this.f$2;
                ChipColors colors = (ChipColors) this.f$3;
                PaddingValues padding = (PaddingValues) this.f$4;
                ChipSlot slot = (ChipSlot) this.f$6;
                int changed = (Integer) obj2;
                // A low two-bit value of 2 means the caller reports no changed inputs. For
                // example, changed = 2 gives shouldRun false and forceFlag 0, so the composer may
                // skip. changed = 3 gives shouldRun true and forceFlag 1.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    // When enabled is true, the enabled leading and trailing icon colours are
                    // used. Otherwise both disabled variants are used. The label colour in f$0 is
                    // passed unchanged in either case.
                    long leadingIconColor = flag ? colors.leadingIconContentColor : colors.disabledLeadingIconContentColor;
                    long trailingIconColor = flag ? colors.trailingIconContentColor : colors.disabledTrailingIconContentColor;
                    ChipLayouts.ChipContent(labelStyle, this.f$0, label, leadingIconColor, trailingIconColor, padding, slot, composer, 24576);
                } else {
                    // Skipping must still close the group the caller opened, so the slot table
                    // stays aligned with the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NavStepState navStep = (NavStepState) this.f$1;
                TransitNavState navState = (TransitNavState) this.f$2;
                TransitAlertFormatter formatter = (TransitAlertFormatter) this.f$3;
                TransitLeg leg = (TransitLeg) this.f$4;
                State highlighted = (MutableState) this.f$6;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The whole card content sits inside 16 units of padding on every side.
                    Modifier cardModifier = PaddingModifiers.padding(modifier, 16.0F);
                    // Places card sections with 8 units between them, aligned to the start edge.
                    SpacedArrangement columnArrangement = new SpacedArrangement(8.0F, true, new ArrangementAlignLambda(15));
                    HorizontalAlignment start = Alignment.Companion.getStart();
                    // The measure policy, key hash, composition locals and materialized modifier
                    // are all gathered before the node starts, because the setters below apply
                    // them to that node.
                    ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(columnArrangement, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    // Each layout node follows the same sequence: startReusableNode, then create
                    // or reuse, then the setters, then endNode. Every later node in this method
                    // repeats it and must stay balanced.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeConstructor = LayoutNode.Constructor;
                    // A new LayoutNode is built only on first insertion. On recomposition the
                    // existing node at this position is reused.
                    if (inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    UiNodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
                    // The setters run in a fixed order: measure policy, resolved locals, composite
                    // key hash, finishNodeSetup, and the modifier last.
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                    UiNodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
                    NodeUpdater.set(localMap, composer, setLocals);
                    Integer keyHashValue = keyHash;
                    UiNodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                    NodeUpdater.set(keyHashValue, composer, setKeyHash);
                    NodeUpdater.finishNodeSetup(composer);
                    UiNodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
                    NodeUpdater.set(columnModifier, composer, setModifier);
                    VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                    // The header row spaces its children 12 units apart and centres them
                    // vertically.
                    RowMeasurePolicy headerPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignLambda(15)), centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(headerLocals, composer, setLocals);
                    NodeKeyHashHelper.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(headerModifier, composer, setModifier);
                    // The stage icon sits in a 48-unit square clipped to the theme's large shape.
                    Modifier iconClip = ClipKt.clip(PaddingUtils.size(modifier, 48.0F), ThemeValues.shapes(composer).large);
                    NavStage stage = navState.stage;
                    NavStage arrived = NavStage.Arrived;
                    NavStage walk = NavStage.Walk;
                    long iconBackground;
                    // Walk and Arrived use the theme's primaryContainer background. Any other
                    // stage uses the colour captured in f$0. Each branch opens its own replace
                    // group, even the empty one, so the slot layout stays distinct between the two
                    // paths.
                    if (stage != walk && stage != arrived) {
                        composer.startReplaceGroup(1066350396);
                        composer.endReplaceGroup();
                        iconBackground = this.f$0;
                    } else {
                        composer.startReplaceGroup(1066349699);
                        iconBackground = ThemeValues.colorScheme(composer).primaryContainer;
                        composer.endReplaceGroup();
                    }
                    Modifier iconBoxModifier = BackgroundModifiers.background(iconClip, iconBackground, RectangleShapes.rectangle);
                    BoxAlignment center = Alignment.Companion.getCenter();
                    MeasurePolicy iconBoxPolicy = BoxMeasure.boxMeasurePolicy(center, false);
                    int iconBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(iconBoxPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(iconBoxLocals, composer, setLocals);
                    NodeKeyHashHelper.setCompositeKeyHash(iconBoxKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(iconBoxMaterialized, composer, setModifier);
                    // The icon is chosen by the stage ordinal: 0 uses the walking mode of the
                    // current step, 1 or 2 use the route type of the current leg, and 3 uses the
                    // arrived icon.
                    int ordinal = navState.stage.ordinal();
                    int stageIcon;
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                // Any other ordinal goes to Exceptions.noWhenBranchMatched. The
                                // null return after it is reached only if that call returns.
                                Exceptions.noWhenBranchMatched();
                                return null;
                            }
                            stageIcon = TransitIcons.arrived;
                        } else {
                            // The route type is available only when the current step is a
                            // TransitLeg. Any other step, or none, falls back to
                            // TransitIcons.transitFallback.
                            NavStepState step = navState.currentStep();
                            TransitLeg rideLeg;
                            if (step instanceof TransitLeg) {
                                rideLeg = (TransitLeg) step;
                            } else {
                                rideLeg = null;
                            }
                            stageIcon = rideLeg != null ? TransitNavWidgets.routeTypeIcon(rideLeg.routeType) : TransitIcons.transitFallback;
                        }
                    } else {
                        // The walking mode comes from the current step only when that step is a
                        // TransitWalkLeg. Otherwise the mode stays null and modeCase becomes -1.
                        NavStepState step = navState.currentStep();
                        TransitWalkLeg walkLeg;
                        if (step instanceof TransitWalkLeg) {
                            walkLeg = (TransitWalkLeg) step;
                        } else {
                            walkLeg = null;
                        }
                        AccessMode walkMode;
                        if (walkLeg != null) {
                            walkMode = walkLeg.mode;
                        } else {
                            walkMode = null;
                        }
                        int modeCase;
                        if (walkMode == null) {
                            modeCase = -1;
                        } else {
                            modeCase = TransitNavSwitchMaps.$SwitchMap$vms$remoteconfig$AccessMode[walkMode.ordinal()];
                        }
                        // A modeCase of 1 gives the bike icon and 2 gives the car icon. Every
                        // other value, including -1 when there is no walk leg or mode, gives the
                        // walk icon.
                        stageIcon = modeCase != 1 ? modeCase != 2 ? TransitIcons.walk : TransitIcons.car : TransitIcons.bike;
                    }
                    long iconTint;
                    // Outside Walk and Arrived, the tint is the second colour in the Pair that
                    // LineColors.resolve returns for the leg's route colours and type. A null leg
                    // passes three nulls to resolve.
                    if (stage != walk && stage != arrived) {
                        composer.startReplaceGroup(-2044119297);
                        iconTint = ((Color) LineColors.resolve(leg != null ? leg.routeColor : null, leg != null ? leg.routeTextColor : null,
                                leg != null ? leg.routeType : null, composer).second).value;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2044123029);
                        iconTint = ThemeValues.colorScheme(composer).onPrimaryContainer;
                        composer.endReplaceGroup();
                    }
                    // Draws a 28-unit icon inside the 48-unit box with no content description.
                    IconWidgets.Icon(stageIcon, null, PaddingUtils.size(modifier, 28.0F), iconTint, composer, 432, 0);
                    // Closes the icon box. The following nodes are added to the header row.
                    composer.endNode();
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // With weight 1 and fill true, the title column takes all header width left
                    // after the icon and stage progress.
                    Modifier titleColumnWeight = rowScope.weight(1.0F, true);
                    VerticalArrangement top = Arrangement.INSTANCE.getTop();
                    ColumnMeasurePolicy titleColumnPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer, 0);
                    int titleColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap titleColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleColumnModifier = ComposedModifierKt.materializeModifier(composer, titleColumnWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(titleColumnPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(titleColumnLocals, composer, setLocals);
                    NodeKeyHashHelper.setCompositeKeyHash(titleColumnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(titleColumnModifier, composer, setModifier);
                    String title = formatter.title(navState);
                    TextStyle titleStyle = ThemeValues.typography(composer).titleLarge;
                    // The semantics block is created only on the first composition, when
                    // rememberedValue returns the Empty marker. Every later composition reuses the
                    // stored instance.
                    Object semanticsBlock = composer.rememberedValue();
                    EmptyMarker empty = Composer.Companion.getEmpty();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new SemanticsLambda(9);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    TextWidgets.Text(title, SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock), 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer,
                            0, 24960, 110588);
                    String subtitle = formatter.subtitle(navState, true);
                    // The subtitle is drawn only when it is non-empty. An empty subtitle still
                    // opens and closes its own keyed group.
                    if (subtitle.length() > 0) {
                        composer.startReplaceGroup(751734588);
                        TextStyle subtitleStyle = ThemeValues.typography(composer).bodyMedium;
                        TextWidgets.Text(subtitle, null, ThemeValues.colorScheme(composer).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960,
                                110586);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(751907289);
                        composer.endReplaceGroup();
                    }
                    // Closes the title column. StageProgress is then placed as the last child of
                    // the header row, which is closed next.
                    composer.endNode();
                    TransitNavCardParts.StageProgress(navState, formatter, composer, 72);
                    composer.endNode();
                    // The walk leg comes from the NavStepState passed to the constructor, not from
                    // navState.currentStep, which the stage icon uses.
                    TransitWalkLeg walkLeg;
                    if (navStep instanceof TransitWalkLeg) {
                        walkLeg = (TransitWalkLeg) navStep;
                    } else {
                        walkLeg = null;
                    }
                    WalkProgress walkProgress = navState.walkProgress;
                    // The next-step row needs all four conditions: the Walk stage, a walk leg, a
                    // known current step, and no off-route state.
                    if (stage == walk && walkLeg != null) {
                        List steps = walkLeg.steps;
                        if ((walkProgress != null ? walkProgress.currentStep : null) != null && navState.offRoute == null) {
                            composer.startReplaceGroup(-404579256);
                            // The next step is the entry after the current one. indexOf returns -1
                            // for a missing step, which yields index 0. With three steps and the
                            // current one at index 2, index 3 makes getOrNull return null and no
                            // row is drawn.
                            WalkStep nextStep = (WalkStep) CollectionsExt.getOrNull(steps.indexOf(walkProgress.currentStep) + 1, steps);
                            Double distanceToNext = walkProgress.distanceToNextStep;
                            // Both a next step and a distance to it are needed. Without either,
                            // the group stays empty.
                            if (nextStep != null && distanceToNext != null) {
                                composer.startReplaceGroup(-404353855);
                                int maneuverIcon = TransitNavWidgets.maneuverIcon(nextStep.maneuver, walkLeg.mode);
                                TransitNavCardParts.NextWalkStep(nextStep.instruction, formatter.formatDistance(distanceToNext), maneuverIcon, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-404213549);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // Both outer fallbacks open the same key because each leaves the
                            // next-step slot empty.
                            composer.startReplaceGroup(-404199661);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-404199661);
                        composer.endReplaceGroup();
                    }
                    // The walking hint applies only in the Walk stage. The inner group, keyed by
                    // whether a hint exists, is closed by the endReplaceGroup after the if. The
                    // outer group is closed by the following one, so both branches must open
                    // exactly one group at each level.
                    if (stage == walk) {
                        composer.startReplaceGroup(1926630029);
                        String walkHint = formatter.statusHint(navState);
                        if (walkHint == null) {
                            composer.startReplaceGroup(-404011244);
                        } else {
                            composer.startReplaceGroup(-404011243);
                            TransitNavWidgets.InfoLine(TransitIcons.info, walkHint, null, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-403951661);
                    }
                    composer.endReplaceGroup();
                    NavStage ride = NavStage.Ride;
                    // The leg row is drawn for any stage except Ride, provided a leg exists. The
                    // Ride stage has its own row below.
                    if (leg != null && stage != ride) {
                        composer.startReplaceGroup(-403600834);
                        // The vehicle status is discarded unless the stage is Wait, so the
                        // blinking chip and vehicle text appear only while waiting.
                        VehicleStatus vehicle = navState.vehicleStatus(leg);
                        NavStage wait = NavStage.Wait;
                        // vehicle position is only shown while waiting for the vehicle
                        if (stage != wait) {
                            vehicle = null;
                        }
                        RowMeasurePolicy legRowPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignLambda(15)), centerVertically, composer, 48);
                        int legRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap legRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier legRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(legRowPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(legRowLocals, composer, setLocals);
                        NodeKeyHashHelper.setCompositeKeyHash(legRowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(legRowModifier, composer, setModifier);
                        if (vehicle != null) {
                            composer.startReplaceGroup(457757532);
                            // The chip's alpha animates from 1 down to 0.35 over 700 ms, reverses,
                            // and repeats for as long as the chip is shown.
                            FloatTransitionState blinkAlpha = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("busChipBlink", composer, 0), 1.0F, 0.35F,
                                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(700, 0, null, 6), RepeatMode.Reverse, 4), "busChipBlinkAlpha", composer, 29112,
                                    0);
                            // The alpha lambda is rebuilt when the animated state object changes
                            // or on the first composition. Otherwise the remembered instance is
                            // reused.
                            boolean alphaChanged = composer.changed(blinkAlpha);
                            Object alphaBlock = composer.rememberedValue();
                            if (alphaChanged || alphaBlock == empty) {
                                alphaBlock = new AlphaLayerLambda(blinkAlpha, 18);
                                composer.updateRememberedValue(alphaBlock);
                            }
                            // Wrapping the chip in a graphicsLayer box lets the alpha apply to the
                            // chip without changing how LineChip draws it.
                            Modifier blinkModifier = GraphicsLayerModifiers.graphicsLayer(modifier, (Function1) alphaBlock);
                            MeasurePolicy blinkBoxPolicy = BoxMeasure.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int blinkBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap blinkBoxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier blinkBoxModifier = ComposedModifierKt.materializeModifier(composer, blinkModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(blinkBoxPolicy, composer, setMeasurePolicy);
                            NodeUpdater.set(blinkBoxLocals, composer, setLocals);
                            NodeKeyHashHelper.setCompositeKeyHash(blinkBoxKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(blinkBoxModifier, composer, setModifier);
                            TransitNavWidgets.LineChip(leg, composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(458257717);
                            // Without a vehicle, the chip is placed directly in the row with no
                            // wrapper box.
                            TransitNavWidgets.LineChip(leg, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The text column takes the width left between the chip and the leg
                        // timing.
                        Modifier legColumnWeight = rowScope.weight(1.0F, true);
                        ColumnMeasurePolicy legColumnPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer, 0);
                        int legColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap legColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier legColumnModifier = ComposedModifierKt.materializeModifier(composer, legColumnWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(legColumnPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(legColumnLocals, composer, setLocals);
                        NodeKeyHashHelper.setCompositeKeyHash(legColumnKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(legColumnModifier, composer, setModifier);
                        if (vehicle != null) {
                            composer.startReplaceGroup(-725733844);
                            // When the vehicle is neither at the stop nor approaching, the text
                            // reports that it has left the stop. Otherwise it uses the "vehicle
                            // at" string. Both take the stop name as their argument.
                            TextWidgets.Text(StringResources.stringResource(!vehicle.atStop && !vehicle.approaching ? R.string.transit_nav_vehicle_left_stop
                                    : R.string.transit_vehicle_at, new Object[]{vehicle.stop.name}, composer), null, 0L, 0L, null,
                                    0L, null, null, 0L, 2, false, 1, 0, ThemeValues.typography(composer).titleSmall, composer, 0, 24960, 110590);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-725221786);
                            composer.endReplaceGroup();
                        }
                        String legText;
                        // Waiting shows formatter.waitingDescription, and other stages show
                        // formatter.legDescription. A null result becomes an empty string, so the
                        // Text call always gets a value.
                        if (stage == wait) {
                            legText = formatter.waitingDescription(navState, leg);
                        } else {
                            legText = formatter.legDescription(navState, leg);
                        }
                        String legLine = legText == null ? "" : legText;
                        TextStyle legStyle;
                        // With a vehicle line above it, the description is styled as a secondary
                        // line in labelMedium and onSurfaceVariant. Without one, it uses
                        // titleSmall and Color.Unspecified. The group started in either branch is
                        // closed by the shared endReplaceGroup that follows.
                        if (vehicle != null) {
                            composer.startReplaceGroup(-854669817);
                            legStyle = ThemeValues.typography(composer).labelMedium;
                        } else {
                            composer.startReplaceGroup(-854668474);
                            legStyle = ThemeValues.typography(composer).titleSmall;
                        }
                        composer.endReplaceGroup();
                        long legColor;
                        if (vehicle != null) {
                            composer.startReplaceGroup(-854665428);
                            legColor = ThemeValues.colorScheme(composer).onSurfaceVariant;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-854664537);
                            composer.endReplaceGroup();
                            legColor = Color.Unspecified;
                        }
                        TextWidgets.Text(legLine, null, legColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, legStyle, composer, 0, 24960, 110586);
                        composer.endNode();
                        // The boolean passed is true for every stage that reaches this row except
                        // Wait, because Ride never reaches it.
                        TransitNavCardParts.LegTiming(navState, leg, formatter, stage != wait, composer, 520, 0);
                        // Closes the leg row. The following endReplaceGroup closes the group
                        // opened for this whole section.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-401335757);
                        composer.endReplaceGroup();
                    }
                    // The ride row needs the Ride stage and a non-null leg.
                    if (stage == ride && leg != null) {
                        composer.startReplaceGroup(-401227040);
                        RowMeasurePolicy rideRowPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignLambda(15)), centerVertically, composer, 48);
                        int rideRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rideRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rideRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(rideRowPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(rideRowLocals, composer, setLocals);
                        NodeKeyHashHelper.setCompositeKeyHash(rideRowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(rideRowModifier, composer, setModifier);
                        TransitNavWidgets.LineChip(leg, composer, 0);
                        RideProgress rideProgress = navState.rideProgress;
                        TransitStop nextStop;
                        if (rideProgress != null) {
                            List stops = leg.stops;
                            // The next stop is the one after rideProgress.stopIndex. For six stops
                            // and stopIndex 4, it is the last stop. For stopIndex 5, getOrNull
                            // returns null. Missing ride progress also gives null.
                            nextStop = (TransitStop) CollectionsExt.getOrNull(rideProgress.stopIndex + 1, stops);
                        } else {
                            nextStop = null;
                        }
                        // A status hint from the formatter takes priority. Without one, the text
                        // names the next stop. If there is no next stop either, it is an empty
                        // string.
                        String rideHint = formatter.statusHint(navState);
                        if (rideHint == null) {
                            composer.startReplaceGroup(-3513680);
                            String nextStopText;
                            if (nextStop == null) {
                                composer.startReplaceGroup(-108985893);
                                composer.endReplaceGroup();
                                nextStopText = null;
                            } else {
                                composer.startReplaceGroup(-108985892);
                                nextStopText = StringResources.stringResource(R.string.transit_nav_next_stop, new Object[]{nextStop.name}, composer);
                                composer.endReplaceGroup();
                            }
                            rideHint = nextStopText == null ? "" : nextStopText;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-3516687);
                            composer.endReplaceGroup();
                        }
                        TextStyle rideHintStyle = ThemeValues.typography(composer).bodyMedium;
                        // Weight 1 lets the hint fill the space between the line chip and the leg
                        // timing in the ride row.
                        TextWidgets.Text(rideHint, rowScope.weight(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, rideHintStyle, composer, 0,
                                24960, 110588);
                        TransitNavCardParts.LegTiming(navState, leg, formatter, false, composer, 520, 8);
                        composer.endNode();
                        // Only the second element of the next-transfer Pair is used. When it is
                        // present, an info line shows "then" with that leg's line label and its
                        // description.
                        Pair transfer = navState.nextTransfer();
                        TransitLeg transferLeg;
                        if (transfer != null) {
                            transferLeg = (TransitLeg) transfer.second;
                        } else {
                            transferLeg = null;
                        }
                        if (transferLeg == null) {
                            composer.startReplaceGroup(-400381795);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-400381794);
                            TransitNavWidgets.InfoLine(R.drawable.omn_ic_transfer_within_a_station,
                                    StringResources.stringResource(R.string.transit_nav_then, new Object[]{formatter.lineLabel(transferLeg)}, composer), formatter.legDescription(navState, transferLeg), composer,
                                    0, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-400070957);
                        composer.endReplaceGroup();
                    }
                    // The alert banner appears in any stage whenever the formatter returns a
                    // message.
                    String alert = formatter.alertMessage(navState);
                    if (alert == null) {
                        composer.startReplaceGroup(-400035618);
                    } else {
                        composer.startReplaceGroup(-400035617);
                        TransitNavCardParts.AlertBanner(navState, alert, composer, 8);
                    }
                    composer.endReplaceGroup();
                    // The details are shown only when the expanded state holds true and the card
                    // is expandable. Because the state is read here, a change to it recomposes
                    // this body.
                    boolean showDetails = (Boolean) highlighted.getValue() && flag;
                    // Details fade in while expanding vertically and fade out while shrinking
                    // vertically.
                    EnterTransition enter = Transitions.fadeIn(null, 3).plus(Transitions.expandVertically(null, 15));
                    ExitTransition exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically(null, 15));
                    // Remembering the details lambda under a fixed key keeps the same instance
                    // across recompositions, and the lambda captures navState and formatter.
                    ComposableLambda details = ComposableLambdas.rememberComposableLambda(327804967, new TransitNavDetailsLambda(navState, formatter, 0), composer);
                    // AnimatedVisibility runs in the column scope, so the details become the next
                    // child of the card column.
                    AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, showDetails, null, enter, exit, null, details, composer, 1600518, 18);
                    // The expand arrow appears only on expandable cards and spans the full width,
                    // centred.
                    if (flag) {
                        composer.startReplaceGroup(-399690773);
                        Modifier arrowRowModifier = PaddingUtils.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy arrowBoxPolicy = BoxMeasure.boxMeasurePolicy(center, false);
                        int arrowBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap arrowBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier arrowBoxModifier = ComposedModifierKt.materializeModifier(composer, arrowRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(arrowBoxPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(arrowBoxLocals, composer, setLocals);
                        NodeKeyHashHelper.setCompositeKeyHash(arrowBoxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(arrowBoxModifier, composer, setModifier);
                        int arrowIcon = TransitIcons.expandArrow;
                        long arrowTint = ThemeValues.colorScheme(composer).onSurfaceVariant;
                        // The 24-unit arrow turns 180 degrees while the card is expanded and stays
                        // at 0 otherwise.
                        IconWidgets.Icon(arrowIcon, null,
                                IconWidgets.rotate(PaddingUtils.size(modifier, 24.0F), ((Boolean) highlighted.getValue()).booleanValue() ? 180.0F : 0.0F),
                                arrowTint, composer, 48, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-399221805);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer card column, which balances the first startReusableNode in
                    // this body.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
