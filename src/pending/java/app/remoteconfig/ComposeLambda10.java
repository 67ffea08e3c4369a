/*
 * One Compose lambda class serves four call sites: each constructor sets kind and packs its
 * arguments into the shared target, label, enabled, extra and callback fields, and invoke switches
 * on kind to unpack them. Kinds 0 to 2 build a Modifier: they take a SessionScope from the
 * composer's remembered value, apply it with the requester, and chain a content element of the
 * matching type. Kind 3 shows the licenses UI through CacheFactory and returns Unit.
 */
package app.remoteconfig;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda10 implements Function3 {
    /**
     * The NodeFactory constructors set 0, 1 and 2, and the LicensesViewModel constructor sets 3;
     * invoke casts the other fields according to this value.
     */
    public final int kind;
    public final Object target;
    public final Object label;
    public final boolean enabled;
    public final Object extra;
    /**
     * What this holds depends on kind: kind 0 stores onDismissRequest, kind 1 onActionClick (with
     * the action in extra), kind 2 transitionContent, and kind 3 the license list (with the
     * Activity in extra).
     */
    public final Object callback;

    public ComposeLambda10(NodeFactory requester, boolean enabled, String defaultPreferredActionName, VeilFactory disabledHelpContent, Function0 onDismissRequest) {
        kind = 0;
        target = requester;
        this.enabled = enabled;
        label = defaultPreferredActionName;
        extra = disabledHelpContent;
        callback = onDismissRequest;
    }

    public ComposeLambda10(LicensesViewModel viewModel, String ossLicensesButtonText, Activity context, boolean showDivider, SnapshotStateList licenseDialogInfo) {
        kind = 3;
        target = viewModel;
        label = ossLicensesButtonText;
        extra = context;
        enabled = showDivider;
        callback = licenseDialogInfo;
    }

    public ComposeLambda10(NodeFactory requester, boolean enabled, Function0 onActionClick, String defaultLabelText, Function0 action) {
        kind = 1;
        target = requester;
        this.enabled = enabled;
        callback = onActionClick;
        label = defaultLabelText;
        extra = action;
    }

    public ComposeLambda10(NodeFactory requester, TransitionMode transitionMode, boolean enabled, VeilFactory disabledHelpContent, Function0 transitionContent) {
        kind = 2;
        target = requester;
        label = transitionMode;
        this.enabled = enabled;
        extra = disabledHelpContent;
        callback = transitionContent;
    }

    @Override
    public final Object invoke(Object receiver, Object object2, Object obj3) {
        int kind = this.kind;
        Modifier instance = Modifier2.Companion;
        Object label = this.label;
        Object target = this.target;
        Object callback = this.callback;
        Object extra = this.extra;

        switch (kind) {
            case 0:
                Modifier modifier = (Modifier)receiver;
                Composer composer = (Composer)object2;
                ((Number)obj3).intValue();
                // The third argument is only unboxed here; the group opened next must be closed by
                // endReplaceGroup before this branch returns.
                composer.startReplaceableGroup(-1525724089);
                Object rememberedValue = composer.rememberedValue();
                SessionScope coroutineScope = null;
                // If nothing is remembered yet, rememberDefault supplies the scope; otherwise the
                // stored value is cast and reused.
                if (rememberedValue == CoroutineSingletons.EMPTY) {
                    rememberedValue = StringBuilderUtils.rememberDefault(composer);
                }
                coroutineScope = (SessionScope)rememberedValue;
                Modifier next = ModifierDefaults.applyModifier(instance, coroutineScope, (NodeFactory)target);
                Modifier result = next.then(new CategoryContent(coroutineScope, null, false, enabled, (String)label, (VeilFactory)extra, (Function0) callback));
                composer.endReplaceGroup();
                return result;
            case 1:
                modifier = (Modifier)receiver;
                composer = (Composer)object2;
                ((Number)obj3).intValue();
                composer.startReplaceableGroup(-1525724089);
                rememberedValue = composer.rememberedValue();
                coroutineScope = null;
                if (rememberedValue == CoroutineSingletons.EMPTY) {
                    rememberedValue = StringBuilderUtils.rememberDefault(composer);
                }
                coroutineScope = (SessionScope)rememberedValue;
                next = ModifierDefaults.applyModifier(instance, coroutineScope, (NodeFactory)target);
                // The argument order differs from the field names: label, callback, extra, then
                // null, the scope and enabled.
                result = next.then(new NotificationContent((String)label, (Function0)callback, (Function0)extra, null, coroutineScope, enabled));
                composer.endReplaceGroup();
                return result;
            case 2:
                modifier = (Modifier)receiver;
                composer = (Composer)object2;
                ((Number)obj3).intValue();
                composer.startReplaceableGroup(-1525724089);
                rememberedValue = composer.rememberedValue();
                coroutineScope = null;
                if (rememberedValue == CoroutineSingletons.EMPTY) {
                    rememberedValue = StringBuilderUtils.rememberDefault(composer);
                }
                coroutineScope = (SessionScope)rememberedValue;
                next = ModifierDefaults.applyModifier(instance, coroutineScope, (NodeFactory)target);
                // Kind 2 keeps the TransitionMode in label, so it is cast back here as the
                // element's first argument.
                result = next.then(new TransitionElement((TransitionMode)label, coroutineScope, null, enabled, (VeilFactory)extra, (Function0)callback));
                composer.endReplaceGroup();
                return result;
            case 3:
                ((ScopeHolder)receiver).getClass();
                int value = (Integer)obj3;
                composer = (Composer)object2;
                // For value 16, value & 1 is 0 and value & 0x11 is 16, so both arguments are
                // false; for 17 both are true; for 0 the first is false and the second true.
                if (composer.shouldUpdate(value & 1, (value & 0x11) != 16)) {
                    Activity activity = (Activity)extra;
                    boolean changed = composer.changedInstance(activity);
                    Object rememberedValue2 = composer.rememberedValue();

                    // The open action is rebuilt when the Activity instance changed or nothing is
                    // remembered, so it captures the current Activity.
                    if (changed || rememberedValue2 == CoroutineSingletons.EMPTY) {
                        rememberedValue2 = new ActivityAction(2, activity);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 openAction = (Function0)rememberedValue2;

                    // Remembered slots are read in order, so this second read yields the list
                    // action; swapping the two blocks would hand each the other's value.
                    rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == CoroutineSingletons.EMPTY) {
                        rememberedValue2 = new ListAction(4, ((SnapshotStateList)callback));
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    CacheFactory.showLicenses((LicensesViewModel)target, (String)label, openAction, (Function1)rememberedValue2, enabled, (Composer)composer, 3072);
                } else {
                    // When no update is needed, the whole group is skipped and nothing is shown in
                    // this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Reached only for a kind outside 0 to 3, which no constructor sets.
        return Unit.INSTANCE;
    }
}
