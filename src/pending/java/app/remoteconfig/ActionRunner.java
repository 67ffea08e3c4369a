/*
 * Wraps a Supplier behind a kind code and runs it on invoke, returning a value chosen by the kind.
 */
package app.remoteconfig;

import com.belrarix.search.ui.compose.components.SearchBarKt;
import kotlin.Unit;

public final class ActionRunner implements Supplier {
    public final int kind;
    public final Supplier action;

    @Override
    public Object invoke() {
        // Kinds 0, 1 and 5 and any unlisted kind run action and return Unit. Kind 2 returns
        // Boolean.TRUE instead, and kind 3 returns what SearchBarKt.runCallback gives.
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Boolean.TRUE;
            }
            case 3: {
                return SearchBarKt.runCallback(action);
            }
            case 4: {
                Supplier analytics = action;
                // Kind 4 checks action for null before calling it and returns Unit either way.
                if (analytics != null) {
                    analytics.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public ActionRunner(int kind, Supplier onClick) {
        this.kind = kind;
        this.action = onClick;
    }
}
