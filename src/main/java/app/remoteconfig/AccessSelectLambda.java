package app.remoteconfig;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ComposeContentLambda10 case 2, the transit options sheet; R8 lost it):
 * the access selector's choice, the index of a segment, sets the options' access to that entry of
 * the selector's list.
 */
public final class AccessSelectLambda implements Function1 {
    public final List accessList;
    public final MutableState options;
    public final int kind;

    public AccessSelectLambda(List accessList, MutableState options, int kind) {
        this.accessList = accessList;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        TransitAccess access = (TransitAccess) accessList.get(((Number) index).intValue());
        // 125 keeps every field but the access.
        options.setValue(TransitOptions.copy((TransitOptions) options.getValue(), null, access, 0, false, null, null, null, 125));
        return Unit.INSTANCE;
    }
}
