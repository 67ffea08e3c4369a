/*
 * Two-argument function that replays a composable call with arguments captured at construction;
 * the constructor's tag selects the target. Tag 0 calls ToneListItem with two strings and an
 * accent color. Tag 1 calls ItemListComposables.renderItems with an item list, click handler and
 * finish action. Both branches return Unit. The untyped payload, extraValue and callbackData
 * fields hold different types per tag and are cast back in invoke.
 */
package app.remoteconfig;

import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredInvocation2 implements Function2 {
    /**
     * 0 from the first constructor and 1 from the second; any value other than 0 takes the
     * renderItems branch.
     */
    public final int tag;
    public final int requestCode;
    public final Serializable payload;
    public final Object extraValue;
    public final int flags;
    public final int priority;
    public final Modifier request;
    public final Object callbackData;
    public final int options;

    public DeferredInvocation2(int requestCode, int flags, int priority, int options, String extraValue, String callbackData, Modifier request, AccentColor accentColor) {
        this.tag = 0;
        this.request = request;
        this.requestCode = requestCode;
        this.flags = flags;
        this.priority = priority;
        this.options = options;
        this.extraValue = extraValue;
        this.callbackData = callbackData;
        this.payload = accentColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                // The stored options with bit 0 set go through updateChangedFlags, while the list
                // branch passes just 1.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.options | 1);
                AccentColor accentColor = (AccentColor) this.payload;
                ConfigComposablesKt.ToneListItem(this.requestCode, this.flags, this.priority, updatedFlags, (String) this.extraValue, (String) this.callbackData, composer, this.request, accentColor);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changed).getClass();
                int updatedFlags2 = ComposeUtils.updateChangedFlags(1);
                ItemListComposables.renderItems(this.request, this.requestCode, this.flags, this.priority, this.options, (ArrayList) this.payload, (ContentClickHandler) this.extraValue, (FinishIfReadyAction) this.callbackData, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fields are reused here: payload takes the list, extraValue the click handler and
     * callbackData the finish action, matching the casts in the default branch. defaults is not
     * stored.
     */
    public DeferredInvocation2(Modifier request, int requestCode, int flags, int priority, int options, ArrayList items, ContentClickHandler clickHandler, FinishIfReadyAction finishAction, int defaults) {
        this.tag = 1;
        this.request = request;
        this.requestCode = requestCode;
        this.flags = flags;
        this.priority = priority;
        this.options = options;
        this.payload = items;
        this.extraValue = clickHandler;
        this.callbackData = finishAction;
    }
}
