// Lost form of ActionInvoker (a player-listener effect and two semantics blocks): no caller creates this form.
package app.remoteconfig;

import java.util.List;
import kotlin.Unit;

/**
 * Three actions selected by kind. target, payload and param types differ per kind, and mixing them
 * fails with ClassCastException.
 */
public final class ActionInvoker implements ValueMapper {

    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object payload;

    /**
     * The list constructor always creates kind 0.
     */
    public ActionInvoker(List list, ListHolder holder, boolean enabled) {
        kind = 0;
        this.target = holder;
        this.enabled = enabled;
        this.payload = list;
    }

    @Override
    public final Object invoke(Object param) {

        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        Object payload = this.payload;
        Object target = this.target;
        boolean enabled = this.enabled;

        switch (kind) {
            case 0: {
                ListHolder holder = (ListHolder) target;
                List list = (List) payload;
                EffectScope scope = (EffectScope) param;

                ItemsListener listener = new ItemsListener(
                        list,
                        holder,
                        enabled
                );

                // The listener joins the player's list. The returned handle carries holder and
                // listener, and callers keep it to undo the registration.
                holder.player.listeners.add(listener);
                return new RemovalHandle(1, holder, listener);
            }

            case 1: {
                ActionService service = (ActionService) target;
                ActionCallback callback = (ActionCallback) payload;
                SqlStatement statement = (SqlStatement) param;

                // Kind 1 sets two entries under either the enabled or the disabled keys, using
                // ServiceAction variants 0–1 or 2–3.
                if (enabled) {
                    ServiceAction function = new ServiceAction(service, callback, 0);
                    PropertyRef[] binders = SqlStatementBinder.properties;
                    statement.set(ActionKeys.ENABLED_PRIMARY, new ActionEntry(null, function));

                    ServiceAction runnable = new ServiceAction(service, callback, 1);
                    statement.set(ActionKeys.ENABLED_SECONDARY, new ActionEntry(null, runnable));

                } else {
                    ServiceAction function = new ServiceAction(service, callback, 2);
                    PropertyRef[] binders = SqlStatementBinder.properties;
                    statement.set(ActionKeys.DISABLED_PRIMARY, new ActionEntry(null, function));

                    ServiceAction runnable = new ServiceAction(service, callback, 3);
                    statement.set(ActionKeys.DISABLED_SECONDARY, new ActionEntry(null, runnable));
                }

                return unit;
            }

            default: {
                MediaClip mediaClip = (MediaClip) target;
                ValueMapper onComplete = (ValueMapper) payload;
                SqlStatement statement = (SqlStatement) param;

                // The disabled property is set only when not enabled.
                if (!enabled) {
                    PropertyRef[] binders = SqlStatementBinder.properties;
                    statement.set(PropertyKeys.DISABLED, unit);
                }

                // Rounds progress to two decimals: 0.12345 × 100 = 12.345, rounded to 12, then /
                // 100 = 0.12, label "0.12".
                float progressPercent = mediaClip.progress.current() * 100.0f;
                float roundedPercent = MathUtils.roundToInt(progressPercent) / 100.0f;
                String label = String.valueOf(roundedPercent);

                PropertyRef[] binders = SqlStatementBinder.properties;
                PropertyKey binder = PropertyKeys.VALUE_TEXT;
                PropertyRef binderInstance = binders[0];
                // getClass forces a NullPointerException here if the key is null.
                binder.getClass();

                statement.set(binder, label);

                ProgressAction function = new ProgressAction(mediaClip, onComplete, 1);
                statement.set(ActionKeys.PROGRESS, new ActionEntry(null, function));

                return unit;
            }
        }
    }

    /**
     * General constructor. Any kind other than 0 or 1 takes the media branch.
     */
    public ActionInvoker(boolean enabled, Object target, Object payload, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.payload = payload;
    }
}
