package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): R8's merge of text slots. Kinds 0 and 1
 * (RemoteConfigComposables2's list item: supporting text and headline) show the text in the slot's
 * style; the other kinds (ConfigComposablesKt, IapComposablesKt, ComposableLambda) are not written
 * yet.
 */
public final class TextContentLambda implements Function2 {
    public final String text;
    public final int kind;

    /** The byte only tells this constructor apart, as in TextLambda. */
    public TextContentLambda(String text, int kind, byte unused) {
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
}
