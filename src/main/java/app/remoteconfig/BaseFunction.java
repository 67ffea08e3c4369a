package app.remoteconfig;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (RemoteConfigComposables.expandableTagList, R8 kind 1; missing from the
 * first commit): a tag chip's click, which hands onTagClick the tag at the chip's cell of the tags
 * shown.
 */
public final class BaseFunction implements Function0 {
    public final int cell;
    public final int kind;
    public final List tags;
    public final Function1 onTagClick;

    public BaseFunction(int cell, int kind, List tags, Function1 onTagClick) {
        this.cell = cell;
        this.kind = kind;
        this.tags = tags;
        this.onTagClick = onTagClick;
    }

    @Override
    public final Object invoke() {
        this.onTagClick.invoke(this.tags.get(this.cell));
        return Unit.INSTANCE;
    }
}
