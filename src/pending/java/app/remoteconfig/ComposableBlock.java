/*
 * Renders a selectable row in Compose. The runtime calls invoke with a scope, the Composer and
 * change flags. It remembers a Boolean state seeded from initialValue and two callbacks, then
 * passes them to SelectionRow.render. The toggle callback captures the listener in action together
 * with the selection state, and the select callback captures the Runnable2 in content. Each
 * callback is rebuilt only when the object it captures changes. The three remembered slots are
 * read in a fixed order, and that order must stay the same on every recomposition.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableBlock implements Function3 {
    public final int kind;
    public final boolean showSecondary;
    public final boolean initialValue;
    public final Object action;
    public final Object content;



    /**
     * For kinds 0 and 1, action must be a ValueMapper and content a Function0.
     */
    public ComposableBlock(boolean showSecondary, boolean initialValue, ValueMapper action, Function0 content, int kind) {
        this.kind = kind;

        this.showSecondary = showSecondary;
        this.initialValue = initialValue;
        this.action = action;
        this.content = content;
    }

    /**
     * Builds a kind 2 block from a listener and a Runnable2, matching the casts that invoke
     * performs.
     */
    public ComposableBlock(MultiCallbackListener action, boolean showSecondary, Runnable2 content, boolean initialValue) {
        kind = 2;
        this.action = action;
        this.showSecondary = showSecondary;
        this.content = content;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        boolean showSecondaryValue = true;

        switch(kind) {
            default: {
                MultiCallbackListener model = (MultiCallbackListener) this.action;
                Runnable2 handler = (Runnable2) this.content;
                Function0 scope2 = (Function0) scope;
                int changed2 = (Integer) changed;
                scope2.getClass();
                // When the caller gave no change information for the scope (bits 1 and 2 clear),
                // the composer is asked instead: 4 marks the scope as changed and 2 as unchanged.
                if ((changed2 & 6) == 0) {
                    changed2 |= ((Composer) composer).changed((Object) scope2) ? 4 : 2;
                }
                // When the masked flags equal 18 (bits 1 and 4 set, bit 0 clear),
                // showSecondaryValue becomes false and shouldExecute may skip this group; any
                // other pattern makes it run.
                if ((changed2 & 0x13) == 18) {
                    showSecondaryValue = false;
                }
                Composer rowComposer = (Composer) composer;
                if (rowComposer.shouldExecute(showSecondaryValue, changed2 & 1)) {
                    Object empty = Composer.Companion.getEmpty();
                    Object state = rowComposer.rememberedValue();
                    // getEmpty marks a slot that has never been written, so the state is created
                    // on first composition and kept afterwards.
                    if (state == empty) {
                        state = androidx.compose.runtime.e.e(this.initialValue);
                        rowComposer.updateRememberedValue(state);
                    }
                    MutableState selectedState = (MutableState) state;
                    boolean isSelected = (Boolean) selectedState.getValue();
                    boolean modelChanged = rowComposer.changed((Object) model);
                    Object toggleCallback = rowComposer.rememberedValue();
                    // Rebuilt when the listener instance changes, so the callback never keeps an
                    // older listener.
                    if (modelChanged || toggleCallback == empty) {
                        toggleCallback = new CaptureLambda(6, model, selectedState);
                        rowComposer.updateRememberedValue(toggleCallback);
                    }
                    ValueMapper toggle = (ValueMapper) toggleCallback;
                    boolean handlerChanged = rowComposer.changed((Object) handler);
                    Object selectCallback = rowComposer.rememberedValue();
                    if (handlerChanged || selectCallback == empty) {
                        selectCallback = new SingleCaptureLambda(23, handler);
                        rowComposer.updateRememberedValue(selectCallback);
                    }
                    // changed2 << 12 & 0xe000 moves the scope's bits 1 to 3 to bits 13 to 15, the
                    // slot for render's fifth parameter, so render receives the same change
                    // information for scope2.
                    SelectionRow.render(isSelected, toggle, this.showSecondary, (Function0) selectCallback, scope2, rowComposer, changed2 << 12 & 0xe000);
                } else {
                    // A skipped group must still be consumed, so that later groups keep their
                    // positions.
                    rowComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
