package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its callers (missing from the first commit): R8's merge of text slots. Kinds 0 and 1
 * (RemoteConfigComposables2's list item: supporting text and headline) show the text in the slot's
 * style; kind 18 (IapComposablesKt.label's TextButton) is a button's label, a RowScope lambda
 * (Function3): as in R8's merged lambdas, each instance's arity (which the runtime checks before it
 * calls) follows its kind. The other kinds (ConfigComposablesKt, ComposableLambda) are not written
 * yet.
 */
public final class TextContentLambda extends Lambda implements Function2, Function3 {
    public final String text;
    public final int kind;

    /** The byte only tells this constructor apart, as in TextLambda. */
    public TextContentLambda(String text, int kind, byte unused) {
        super(kind == 18 ? 3 : 2);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TextContentLambda kind " + this.kind);
        }
    }

    /** Kind 18: the button's row scope is not used; the label skips when bit 4 is set and bit 0 clear. */
    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (this.kind != 18) {
            throw new IllegalStateException("TextContentLambda kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposables.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
