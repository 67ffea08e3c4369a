/*
 * Consumer that forwards each accepted StatusResult to the target's queryProductsInfo, together
 * with a fresh ItemListHolder2 wrapping a new empty list.
 */
package app.remoteconfig;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class CallbackDispatcher implements Consumer {

    public final Object target;
    public final int kind;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Only the default branch exists, so kind does not change behaviour. target must be a
            // TaggedDelegate3 and obj a StatusResult, or the casts throw.
            default:
                StatusResult statusResult = (StatusResult) obj;
                ArrayList list = new ArrayList();
                new ArrayList();
                ItemListHolder2 holder = new ItemListHolder2(list);
                TaggedDelegate3 taggedDelegate3 = (TaggedDelegate3) this.target;
                taggedDelegate3.queryProductsInfo(statusResult, holder);
                break;
        }
    }
}
