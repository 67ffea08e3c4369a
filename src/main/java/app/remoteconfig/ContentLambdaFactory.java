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

public final class ContentLambdaFactory implements Function4 {
    public final MutableSharedFlow action;
    public final Function0 onClose;
    public final State uiState;
    public final int variant;
    public final ContributeViewModel viewModel;

    public ContentLambdaFactory(ContributeViewModel viewModel, Function0 onClose, MutableSharedFlow action, State uiState) {
        this.variant = 2;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.action = action;
        this.uiState = uiState;
    }

    public ContentLambdaFactory(ContributeViewModel viewModel, MutableSharedFlow action, Function0 onClose, State uiState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.action = action;
        this.onClose = onClose;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5;
        Object lockObject = Composer.Companion.getEmpty();
        State mutableState = this.uiState;
        Function0 onClose = this.onClose;
        MutableSharedFlow sharedFlow = this.action;
        ContributeViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
                NavBackStackEntry AnimatedContentScope = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                AnimatedContent.getClass();
                AnimatedContentScope.getClass();
                BusinessSharedUiState uiState = (BusinessSharedUiState) mutableState.getValue();
                Composer composer2 = composer;
                boolean changed = composer2.changedInstance(viewModel);
                Object firstOrThrow = composer2.rememberedValue();
                if (changed || firstOrThrow == lockObject) {
                    firstOrThrow = new ViewModelAction(viewModel, 0);
                    composer2.updateRememberedValue(firstOrThrow);
                }
                Function1 onName = (Function1) firstOrThrow;
                boolean changed2 = composer2.changedInstance(viewModel);
                Object firstOrThrow2 = composer2.rememberedValue();
                if (changed2 || firstOrThrow2 == lockObject) {
                    firstOrThrow2 = new ViewModelAction(viewModel, 1);
                    composer2.updateRememberedValue(firstOrThrow2);
                }
                Function1 onCategory = (Function1) firstOrThrow2;
                boolean changed3 = composer2.changedInstance(viewModel);
                Object firstOrThrow3 = composer2.rememberedValue();
                if (changed3 || firstOrThrow3 == lockObject) {
                    firstOrThrow3 = new ViewModelAction(viewModel, 2);
                    composer2.updateRememberedValue(firstOrThrow3);
                }
                Function1 onStartedYear = (Function1) firstOrThrow3;
                boolean changed4 = composer2.changedInstance(viewModel);
                Object firstOrThrow4 = composer2.rememberedValue();
                if (changed4 || firstOrThrow4 == lockObject) {
                    firstOrThrow4 = new ViewModelAction(viewModel, 3);
                    composer2.updateRememberedValue(firstOrThrow4);
                }
                Function1 onDescription = (Function1) firstOrThrow4;
                boolean changed5 = composer2.changedInstance(viewModel);
                Object firstOrThrow5 = composer2.rememberedValue();
                if (changed5 || firstOrThrow5 == lockObject) {
                    firstOrThrow5 = new ViewModelAction(viewModel, 4);
                    composer2.updateRememberedValue(firstOrThrow5);
                }
                Function1 onAddress = (Function1) firstOrThrow5;
                boolean changed6 = composer2.changedInstance(viewModel);
                Object firstOrThrow6 = composer2.rememberedValue();
                if (changed6 || firstOrThrow6 == lockObject) {
                    firstOrThrow6 = new ViewModelAction(viewModel, 5);
                    composer2.updateRememberedValue(firstOrThrow6);
                }
                Function1 onContact = (Function1) firstOrThrow6;
                boolean changed7 = composer2.changedInstance(viewModel);
                Object firstOrThrow7 = composer2.rememberedValue();
                if (changed7 || firstOrThrow7 == lockObject) {
                    firstOrThrow7 = new ViewModelAction(viewModel, 6);
                    composer2.updateRememberedValue(firstOrThrow7);
                }
                Function1 onLinks = (Function1) firstOrThrow7;
                boolean changed8 = composer2.changedInstance(sharedFlow);
                Object firstOrThrow8 = composer2.rememberedValue();
                if (changed8 || firstOrThrow8 == lockObject) {
                    firstOrThrow8 = new FlowAction(sharedFlow, 4);
                    composer2.updateRememberedValue(firstOrThrow8);
                }
                boolean changed9 = composer2.changedInstance(sharedFlow);
                Object firstOrThrow9 = composer2.rememberedValue();
                if (changed9 || firstOrThrow9 == lockObject) {
                    firstOrThrow9 = new FlowAction(sharedFlow, 5);
                    composer2.updateRememberedValue(firstOrThrow9);
                }
                ContactStepContent.ContactStep(uiState, onName, onCategory, onStartedYear, onDescription, onAddress, onContact, onLinks, (Function0) firstOrThrow8, (Function0) firstOrThrow9, onClose, composer2, 8);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope AnimatedContent2 = (AnimatedContentScope) obj;
                NavBackStackEntry AnimatedContentScope2 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                AnimatedContent2.getClass();
                AnimatedContentScope2.getClass();
                BusinessSharedUiState uiState2 = (BusinessSharedUiState) mutableState.getValue();
                Composer composer4 = composer3;
                boolean changed10 = composer4.changedInstance(viewModel);
                Object firstOrThrow10 = composer4.rememberedValue();
                if (changed10 || firstOrThrow10 == lockObject) {
                    firstOrThrow10 = new ViewModelAction(viewModel, 11);
                    composer4.updateRememberedValue(firstOrThrow10);
                }
                Function1 onConfirm = (Function1) firstOrThrow10;
                boolean changed11 = composer4.changedInstance(sharedFlow);
                Object firstOrThrow11 = composer4.rememberedValue();
                if (changed11 || firstOrThrow11 == lockObject) {
                    firstOrThrow11 = new FlowAction(sharedFlow, 7);
                    composer4.updateRememberedValue(firstOrThrow11);
                }
                boolean changed12 = composer4.changedInstance(sharedFlow);
                Object firstOrThrow12 = composer4.rememberedValue();
                if (changed12 || firstOrThrow12 == lockObject) {
                    firstOrThrow12 = new FlowAction(sharedFlow, 8);
                    composer4.updateRememberedValue(firstOrThrow12);
                }
                LocationStepContent.LocationStep(uiState2, onConfirm, (Function0) firstOrThrow11, (Function0) firstOrThrow12, onClose, composer4, 8);
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope AnimatedContent3 = (AnimatedContentScope) obj;
                NavBackStackEntry AnimatedContentScope3 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Integer) obj4).getClass();
                AnimatedContent3.getClass();
                AnimatedContentScope3.getClass();
                BusinessSharedUiState spec = (BusinessSharedUiState) mutableState.getValue();
                Composer composer6 = composer5;
                boolean changed13 = composer6.changedInstance(viewModel);
                Object firstOrThrow13 = composer6.rememberedValue();
                if (changed13 || firstOrThrow13 == lockObject) {
                    obj5 = new ComposeLambdaDispatcher(2, viewModel);
                    composer6.updateRememberedValue(obj5);
                } else {
                    obj5 = firstOrThrow13;
                }
                Function3 onDetailLinks = (Function3) obj5;
                boolean changed14 = composer6.changedInstance(viewModel);
                Object firstOrThrow14 = composer6.rememberedValue();
                if (changed14 || firstOrThrow14 == lockObject) {
                    firstOrThrow14 = new ViewModelInputHandler(viewModel);
                    composer6.updateRememberedValue(firstOrThrow14);
                }
                EightArgComposable onFacts = (EightArgComposable) firstOrThrow14;
                boolean changed15 = composer6.changedInstance(viewModel);
                Object firstOrThrow15 = composer6.rememberedValue();
                if (changed15 || firstOrThrow15 == lockObject) {
                    firstOrThrow15 = new ViewModelCallback(viewModel, 1);
                    composer6.updateRememberedValue(firstOrThrow15);
                }
                Function0 onChildrenFriendly = (Function0) firstOrThrow15;
                boolean changed16 = composer6.changedInstance(viewModel);
                Object firstOrThrow16 = composer6.rememberedValue();
                if (changed16 || firstOrThrow16 == lockObject) {
                    firstOrThrow16 = new ViewModelCallback(viewModel, 2);
                    composer6.updateRememberedValue(firstOrThrow16);
                }
                Function0 onFamilyFriendly = (Function0) firstOrThrow16;
                boolean changed17 = composer6.changed(onClose);
                Object firstOrThrow17 = composer6.rememberedValue();
                if (changed17 || firstOrThrow17 == lockObject) {
                    firstOrThrow17 = new ThunkInvoker(5, onClose);
                    composer6.updateRememberedValue(firstOrThrow17);
                }
                boolean changed18 = composer6.changedInstance(sharedFlow);
                Object firstOrThrow18 = composer6.rememberedValue();
                if (changed18 || firstOrThrow18 == lockObject) {
                    firstOrThrow18 = new FlowAction(sharedFlow, 3);
                    composer6.updateRememberedValue(firstOrThrow18);
                }
                DetailsStepContent.DetailsStep(spec, onDetailLinks, onFacts, onChildrenFriendly, onFamilyFriendly, (Function0) firstOrThrow17, (Function0) firstOrThrow18, onClose, composer6, 8);
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope AnimatedContent4 = (AnimatedContentScope) obj;
                NavBackStackEntry AnimatedContentScope4 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ((Integer) obj4).getClass();
                AnimatedContent4.getClass();
                AnimatedContentScope4.getClass();
                BusinessSharedUiState value = (BusinessSharedUiState) mutableState.getValue();
                ArrayList categories = viewModel.categories;
                Composer composer8 = composer7;
                boolean changed19 = composer8.changedInstance(viewModel);
                Object firstOrThrow19 = composer8.rememberedValue();
                if (changed19 || firstOrThrow19 == lockObject) {
                    firstOrThrow19 = new ViewModelAction(viewModel, 7);
                    composer8.updateRememberedValue(firstOrThrow19);
                }
                Function1 resultCallback29 = (Function1) firstOrThrow19;
                boolean changed20 = composer8.changedInstance(viewModel);
                Object firstOrThrow20 = composer8.rememberedValue();
                if (changed20 || firstOrThrow20 == lockObject) {
                    firstOrThrow20 = new ViewModelAction(viewModel, 8);
                    composer8.updateRememberedValue(firstOrThrow20);
                }
                Function1 resultCallback210 = (Function1) firstOrThrow20;
                boolean changed21 = composer8.changedInstance(viewModel);
                Object firstOrThrow21 = composer8.rememberedValue();
                if (changed21 || firstOrThrow21 == lockObject) {
                    firstOrThrow21 = new ViewModelAction(viewModel, 9);
                    composer8.updateRememberedValue(firstOrThrow21);
                }
                Function1 resultCallback211 = (Function1) firstOrThrow21;
                boolean changed22 = composer8.changedInstance(viewModel);
                Object firstOrThrow22 = composer8.rememberedValue();
                if (changed22 || firstOrThrow22 == lockObject) {
                    firstOrThrow22 = new ViewModelAction(viewModel, 10);
                    composer8.updateRememberedValue(firstOrThrow22);
                }
                Function1 resultCallback212 = (Function1) firstOrThrow22;
                boolean changed23 = composer8.changedInstance(sharedFlow);
                Object firstOrThrow23 = composer8.rememberedValue();
                if (changed23 || firstOrThrow23 == lockObject) {
                    firstOrThrow23 = new FlowAction(sharedFlow, 6);
                    composer8.updateRememberedValue(firstOrThrow23);
                }
                IdentityStepKt.IdentityStep(value, categories, resultCallback29, resultCallback210, resultCallback211, resultCallback212, (Function0) firstOrThrow23, onClose, composer8, 8);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope AnimatedContent5 = (AnimatedContentScope) obj;
                NavBackStackEntry AnimatedContentScope5 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                ((Integer) obj4).getClass();
                AnimatedContent5.getClass();
                AnimatedContentScope5.getClass();
                BusinessSharedUiState spec2 = (BusinessSharedUiState) mutableState.getValue();
                Composer composer10 = composer9;
                boolean changed24 = composer10.changedInstance(viewModel);
                Object firstOrThrow24 = composer10.rememberedValue();
                if (changed24 || firstOrThrow24 == lockObject) {
                    firstOrThrow24 = ReviewStepContent.submitAction(viewModel);
                    composer10.updateRememberedValue(firstOrThrow24);
                }
                Function2 submit = (Function2) firstOrThrow24;
                boolean changed25 = composer10.changedInstance(sharedFlow);
                Object firstOrThrow25 = composer10.rememberedValue();
                if (changed25 || firstOrThrow25 == lockObject) {
                    firstOrThrow25 = new FlowAction(sharedFlow, 0);
                    composer10.updateRememberedValue(firstOrThrow25);
                }
                boolean changed26 = composer10.changedInstance(sharedFlow);
                Object firstOrThrow26 = composer10.rememberedValue();
                if (changed26 || firstOrThrow26 == lockObject) {
                    firstOrThrow26 = new FlowAction(sharedFlow, 1);
                    composer10.updateRememberedValue(firstOrThrow26);
                }
                boolean changed27 = composer10.changedInstance(sharedFlow);
                Object firstOrThrow27 = composer10.rememberedValue();
                if (changed27 || firstOrThrow27 == lockObject) {
                    firstOrThrow27 = new FlowAction(sharedFlow, 2);
                    composer10.updateRememberedValue(firstOrThrow27);
                }
                ReviewStepContent.ReviewStep(spec2, submit, (Function0) firstOrThrow25, (Function0) firstOrThrow26, onClose, (Function0) firstOrThrow27, composer10, 8);
                return Unit.INSTANCE;
        }
    }
}
