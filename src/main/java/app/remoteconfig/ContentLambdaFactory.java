/*
 * Builds the body of one wizard destination for an animated navigation host, with the variant
 * chosen at construction picking the step composable. Each call reads the current
 * BusinessSharedUiState from the shared State and gives the step callbacks bound to the
 * ContributeViewModel or to the MutableSharedFlow. Each callback is kept in the composition's
 * remembered slots and rebuilt only when the object it captures changes or the slot is still
 * empty, so recompositions reuse the same instances. The close callback goes straight through to
 * every step.
 */
package app.remoteconfig;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.flow.MutableSharedFlow;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Four-argument composable lambda whose arguments are, in order, the animated scope, the back
 * stack entry, the composer and an Integer flag value.
 */
public final class ContentLambdaFactory implements Function4 {
    /**
     * Shared flow captured by every FlowAction callback; it is also the remember key for those
     * callbacks.
     */
    public final MutableSharedFlow action;
    /**
     * Close handler, forwarded unchanged as the close argument of each step.
     */
    public final Function0 onClose;
    /**
     * Holds the BusinessSharedUiState. getValue is called on every invocation, so each
     * recomposition sees the latest value.
     */
    public final State uiState;
    /**
     * 0 renders ContactStep, 1 LocationStep, 2 DetailsStep, 3 IdentityStep, and any other value
     * ReviewStep.
     */
    public final int variant;
    /**
     * Target of every ViewModelAction, ViewModelCallback and dispatcher built below, and the
     * remember key for them.
     */
    public final ContributeViewModel viewModel;

    /**
     * Fixes the variant to 2, so instances made this way always render DetailsStep. The close and
     * flow parameters come in the opposite order to the other constructor.
     */
    public ContentLambdaFactory(ContributeViewModel viewModel, Function0 onClose, MutableSharedFlow action, State uiState) {
        this.variant = 2;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.action = action;
        this.uiState = uiState;
    }

    /**
     * General constructor. Any variant outside 0 to 3 falls through to the ReviewStep branch.
     */
    public ContentLambdaFactory(ContributeViewModel viewModel, MutableSharedFlow action, Function0 onClose, State uiState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.action = action;
        this.onClose = onClose;
        this.uiState = uiState;
    }

    /**
     * Emits the chosen step into the composer and returns Unit. The scope and back stack entry are
     * only null-checked through getClass, and the Integer's value is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object detailLinks;
        // Sentinel that Compose keeps in a slot that has never been written. Comparing against it
        // detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        State mutableState = this.uiState;
        Function0 onClose = this.onClose;
        MutableSharedFlow sharedFlow = this.action;
        ContributeViewModel viewModel = this.viewModel;
        // Each branch calls rememberedValue a fixed number of times in a fixed order. Compose
        // matches remembered slots by position, so adding, removing or reordering a remember block
        // changes which stored object each later call reads back.
        switch (this.variant) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope.getClass();
                entry.getClass();
                // Reading the State during composition subscribes this lambda to it, so a new
                // state value triggers recomposition.
                BusinessSharedUiState uiState = (BusinessSharedUiState) mutableState.getValue();
                Composer composer2 = composer;
                // Remember pattern used throughout. changedInstance compares the key by identity
                // with the one last recorded, and a new ViewModelAction is built only when the
                // view model instance differs or the slot is empty; otherwise the stored callback
                // is reused.
                boolean changed = composer2.changedInstance(viewModel);
                Object remembered = composer2.rememberedValue();
                if (changed || remembered == empty) {
                    // ViewModelAction codes 0 to 6 are passed, in that order, as ContactStep's
                    // seven Function1 arguments.
                    remembered = new ViewModelAction(viewModel, 0);
                    composer2.updateRememberedValue(remembered);
                }
                Function1 onName = (Function1) remembered;
                boolean changed2 = composer2.changedInstance(viewModel);
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new ViewModelAction(viewModel, 1);
                    composer2.updateRememberedValue(remembered2);
                }
                Function1 onCategory = (Function1) remembered2;
                boolean changed3 = composer2.changedInstance(viewModel);
                Object remembered3 = composer2.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new ViewModelAction(viewModel, 2);
                    composer2.updateRememberedValue(remembered3);
                }
                Function1 onStartedYear = (Function1) remembered3;
                boolean changed4 = composer2.changedInstance(viewModel);
                Object remembered4 = composer2.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new ViewModelAction(viewModel, 3);
                    composer2.updateRememberedValue(remembered4);
                }
                Function1 onDescription = (Function1) remembered4;
                boolean changed5 = composer2.changedInstance(viewModel);
                Object remembered5 = composer2.rememberedValue();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new ViewModelAction(viewModel, 4);
                    composer2.updateRememberedValue(remembered5);
                }
                Function1 onAddress = (Function1) remembered5;
                boolean changed6 = composer2.changedInstance(viewModel);
                Object remembered6 = composer2.rememberedValue();
                if (changed6 || remembered6 == empty) {
                    remembered6 = new ViewModelAction(viewModel, 5);
                    composer2.updateRememberedValue(remembered6);
                }
                Function1 onContact = (Function1) remembered6;
                boolean changed7 = composer2.changedInstance(viewModel);
                Object remembered7 = composer2.rememberedValue();
                if (changed7 || remembered7 == empty) {
                    remembered7 = new ViewModelAction(viewModel, 6);
                    composer2.updateRememberedValue(remembered7);
                }
                Function1 onLinks = (Function1) remembered7;
                // Flow callbacks are keyed on the shared flow, not the view model. Codes 4 and 5
                // become ContactStep's two Function0 arguments ahead of onClose.
                boolean changed8 = composer2.changedInstance(sharedFlow);
                Object remembered8 = composer2.rememberedValue();
                if (changed8 || remembered8 == empty) {
                    remembered8 = new FlowAction(sharedFlow, 4);
                    composer2.updateRememberedValue(remembered8);
                }
                boolean changed9 = composer2.changedInstance(sharedFlow);
                Object remembered9 = composer2.rememberedValue();
                if (changed9 || remembered9 == empty) {
                    remembered9 = new FlowAction(sharedFlow, 5);
                    composer2.updateRememberedValue(remembered9);
                }
                // The trailing 8 is the changed-flags value passed to the step composable. Every
                // branch passes the same constant.
                ContactStepContent.ContactStep(uiState, onName, onCategory, onStartedYear, onDescription, onAddress, onContact, onLinks, (Function0) remembered8, (Function0) remembered9, onClose, composer2, 8);
                return Unit.INSTANCE;
            // Location step: one view model callback with code 11 and two flow callbacks with
            // codes 7 and 8.
            case 1:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry entry2 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope2.getClass();
                entry2.getClass();
                BusinessSharedUiState uiState2 = (BusinessSharedUiState) mutableState.getValue();
                Composer composer4 = composer3;
                boolean changed10 = composer4.changedInstance(viewModel);
                Object remembered10 = composer4.rememberedValue();
                if (changed10 || remembered10 == empty) {
                    remembered10 = new ViewModelAction(viewModel, 11);
                    composer4.updateRememberedValue(remembered10);
                }
                Function1 onConfirm = (Function1) remembered10;
                boolean changed11 = composer4.changedInstance(sharedFlow);
                Object remembered11 = composer4.rememberedValue();
                if (changed11 || remembered11 == empty) {
                    remembered11 = new FlowAction(sharedFlow, 7);
                    composer4.updateRememberedValue(remembered11);
                }
                boolean changed12 = composer4.changedInstance(sharedFlow);
                Object remembered12 = composer4.rememberedValue();
                if (changed12 || remembered12 == empty) {
                    remembered12 = new FlowAction(sharedFlow, 8);
                    composer4.updateRememberedValue(remembered12);
                }
                LocationStepContent.LocationStep(uiState2, onConfirm, (Function0) remembered11, (Function0) remembered12, onClose, composer4, 8);
                return Unit.INSTANCE;
            // Details step. Its six remembered callbacks are of five kinds, so its slot sequence
            // differs from the other branches.
            case 2:
                AnimatedContentScope scope3 = (AnimatedContentScope) obj;
                NavBackStackEntry entry3 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope3.getClass();
                entry3.getClass();
                BusinessSharedUiState spec = (BusinessSharedUiState) mutableState.getValue();
                Composer composer6 = composer5;
                boolean changed13 = composer6.changedInstance(viewModel);
                Object remembered13 = composer6.rememberedValue();
                if (changed13 || remembered13 == empty) {
                    // This block assigns through a separate variable, but the effect matches the
                    // others: a new ComposeLambdaDispatcher with code 2 on a miss, the stored one
                    // on a hit.
                    detailLinks = new ComposeLambdaDispatcher(2, viewModel);
                    composer6.updateRememberedValue(detailLinks);
                } else {
                    detailLinks = remembered13;
                }
                Function3 onDetailLinks = (Function3) detailLinks;
                boolean changed14 = composer6.changedInstance(viewModel);
                Object remembered14 = composer6.rememberedValue();
                if (changed14 || remembered14 == empty) {
                    // The ViewModelInputHandler is cast to EightArgComposable and becomes
                    // DetailsStep's third argument.
                    remembered14 = new ViewModelInputHandler(viewModel);
                    composer6.updateRememberedValue(remembered14);
                }
                EightArgComposable onFacts = (EightArgComposable) remembered14;
                boolean changed15 = composer6.changedInstance(viewModel);
                Object remembered15 = composer6.rememberedValue();
                if (changed15 || remembered15 == empty) {
                    // ViewModelCallback codes 1 and 2 supply the two Function0 arguments that
                    // follow onFacts.
                    remembered15 = new ViewModelCallback(viewModel, 1);
                    composer6.updateRememberedValue(remembered15);
                }
                Function0 onChildrenFriendly = (Function0) remembered15;
                boolean changed16 = composer6.changedInstance(viewModel);
                Object remembered16 = composer6.rememberedValue();
                if (changed16 || remembered16 == empty) {
                    remembered16 = new ViewModelCallback(viewModel, 2);
                    composer6.updateRememberedValue(remembered16);
                }
                Function0 onFamilyFriendly = (Function0) remembered16;
                // Keyed with changed, which compares by equals, rather than changedInstance. A new
                // ThunkInvoker wrapping onClose is built when the close handler is not equal to
                // the one last recorded.
                boolean changed17 = composer6.changed(onClose);
                Object remembered17 = composer6.rememberedValue();
                if (changed17 || remembered17 == empty) {
                    remembered17 = new ThunkInvoker(5, onClose);
                    composer6.updateRememberedValue(remembered17);
                }
                boolean changed18 = composer6.changedInstance(sharedFlow);
                Object remembered18 = composer6.rememberedValue();
                if (changed18 || remembered18 == empty) {
                    // Flow code 3 is the second Function0 before onClose; the ThunkInvoker above
                    // is the first.
                    remembered18 = new FlowAction(sharedFlow, 3);
                    composer6.updateRememberedValue(remembered18);
                }
                DetailsStepContent.DetailsStep(spec, onDetailLinks, onFacts, onChildrenFriendly, onFamilyFriendly, (Function0) remembered17, (Function0) remembered18, onClose, composer6, 8);
                return Unit.INSTANCE;
            // Identity step: four view model callbacks with codes 7 to 10, plus flow code 6.
            case 3:
                AnimatedContentScope scope4 = (AnimatedContentScope) obj;
                NavBackStackEntry entry4 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope4.getClass();
                entry4.getClass();
                BusinessSharedUiState value = (BusinessSharedUiState) mutableState.getValue();
                // The category list is read from the view model field on every call and is not
                // remembered, so IdentityStep receives whatever list the field holds at that
                // moment.
                ArrayList categories = viewModel.categories;
                Composer composer8 = composer7;
                boolean changed19 = composer8.changedInstance(viewModel);
                Object remembered19 = composer8.rememberedValue();
                if (changed19 || remembered19 == empty) {
                    remembered19 = new ViewModelAction(viewModel, 7);
                    composer8.updateRememberedValue(remembered19);
                }
                Function1 resultCallback29 = (Function1) remembered19;
                boolean changed20 = composer8.changedInstance(viewModel);
                Object remembered20 = composer8.rememberedValue();
                if (changed20 || remembered20 == empty) {
                    remembered20 = new ViewModelAction(viewModel, 8);
                    composer8.updateRememberedValue(remembered20);
                }
                Function1 resultCallback210 = (Function1) remembered20;
                boolean changed21 = composer8.changedInstance(viewModel);
                Object remembered21 = composer8.rememberedValue();
                if (changed21 || remembered21 == empty) {
                    remembered21 = new ViewModelAction(viewModel, 9);
                    composer8.updateRememberedValue(remembered21);
                }
                Function1 resultCallback211 = (Function1) remembered21;
                boolean changed22 = composer8.changedInstance(viewModel);
                Object remembered22 = composer8.rememberedValue();
                if (changed22 || remembered22 == empty) {
                    remembered22 = new ViewModelAction(viewModel, 10);
                    composer8.updateRememberedValue(remembered22);
                }
                Function1 resultCallback212 = (Function1) remembered22;
                boolean changed23 = composer8.changedInstance(sharedFlow);
                Object remembered23 = composer8.rememberedValue();
                if (changed23 || remembered23 == empty) {
                    remembered23 = new FlowAction(sharedFlow, 6);
                    composer8.updateRememberedValue(remembered23);
                }
                IdentityStepKt.IdentityStep(value, categories, resultCallback29, resultCallback210, resultCallback211, resultCallback212, (Function0) remembered23, onClose, composer8, 8);
                return Unit.INSTANCE;
            // Review step, reached for variant 4 or any other value outside 0 to 3.
            default:
                AnimatedContentScope scope5 = (AnimatedContentScope) obj;
                NavBackStackEntry entry5 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope5.getClass();
                entry5.getClass();
                BusinessSharedUiState spec2 = (BusinessSharedUiState) mutableState.getValue();
                Composer composer10 = composer9;
                boolean changed24 = composer10.changedInstance(viewModel);
                Object remembered24 = composer10.rememberedValue();
                if (changed24 || remembered24 == empty) {
                    // The submit callback comes from ReviewStepContent.submitAction rather than a
                    // constructor, but it is cached under the same view model key.
                    remembered24 = ReviewStepContent.submitAction(viewModel);
                    composer10.updateRememberedValue(remembered24);
                }
                Function2 submit = (Function2) remembered24;
                boolean changed25 = composer10.changedInstance(sharedFlow);
                Object remembered25 = composer10.rememberedValue();
                if (changed25 || remembered25 == empty) {
                    // Flow codes 0, 1 and 2 feed ReviewStep. Code 2 is passed after onClose, not
                    // before it.
                    remembered25 = new FlowAction(sharedFlow, 0);
                    composer10.updateRememberedValue(remembered25);
                }
                boolean changed26 = composer10.changedInstance(sharedFlow);
                Object remembered26 = composer10.rememberedValue();
                if (changed26 || remembered26 == empty) {
                    remembered26 = new FlowAction(sharedFlow, 1);
                    composer10.updateRememberedValue(remembered26);
                }
                boolean changed27 = composer10.changedInstance(sharedFlow);
                Object remembered27 = composer10.rememberedValue();
                if (changed27 || remembered27 == empty) {
                    remembered27 = new FlowAction(sharedFlow, 2);
                    composer10.updateRememberedValue(remembered27);
                }
                ReviewStepContent.ReviewStep(spec2, submit, (Function0) remembered25, (Function0) remembered26, onClose, (Function0) remembered27, composer10, 8);
                return Unit.INSTANCE;
        }
    }
}
