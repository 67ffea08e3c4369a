package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (AvatarPickerUi.drawAvatarItem; R8 lost the lambda): the avatar card's
 * semantics block, the description read out (the avatar's name, with the premium suffix) and the
 * card's selected state.
 */
public final class AvatarLabelState implements Function1 {
    public final String description;
    public final boolean selected;

    public AvatarLabelState(String description, boolean selected) {
        this.description = description;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, this.description);
        SemanticsPropertiesKt.setSelected(semantics, this.selected);
        return Unit.INSTANCE;
    }
}
