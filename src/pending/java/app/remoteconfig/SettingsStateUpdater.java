/*
 * Applies a partial edit of business attributes to the ContributeViewModel state in one atomic
 * step. A null argument leaves its field as it is, and a non-null amenity toggles its membership
 * in the amenities set. The new state is built with BusinessSharedUiState.copy and published by
 * compareAndSet, which is retried until no other writer has changed the state in between.
 */
package app.remoteconfig;

import java.util.Set;
import kotlin.Unit;

public final class SettingsStateUpdater implements EightArgComposable {
    public final ContributeViewModel viewModel;

    public SettingsStateUpdater(ContributeViewModel contributeViewModel) {
        this.viewModel = contributeViewModel;
    }

    @Override
    public final Object invokeEight(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        // Arguments arrive in a fixed order: three flags, then accessibility, amenity, parking,
        // payment and pets.
        Boolean womenOwned = (Boolean) arg1;
        Boolean childrenFriendly = (Boolean) arg2;
        Boolean familyFriendly = (Boolean) arg3;
        String accessibility = (String) arg4;
        String amenity = (String) arg5;
        String parking = (String) arg6;
        String payment = (String) arg7;
        String pets = (String) arg8;
        AtomicStateFlow state = this.viewModel.state;
        Object current;
        BusinessSharedUiState it;
        Set amenities;
        // Each retry re-reads the state and recomputes the amenity toggle from it, so a concurrent
        // change is not overwritten. For example, with amenities {A} and amenity A the set becomes
        // empty, and a second call with A adds it back.
        do {
            current = state.getValue();
            it = (BusinessSharedUiState) current;
            // a given amenity is toggled in or out of the set
            if (amenity != null) {
                boolean contains = it.amenities.contains(amenity);
                Set existing = it.amenities;
                amenities = contains ? PaddingModifier2.minus(existing, amenity) : PaddingModifier2.plus(existing, amenity);
            } else {
                amenities = it.amenities;
            }
        } while (!state.compareAndSet(current,
                BusinessSharedUiState.copy(it, null, 0, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, null, 0, null, null, null,
                        womenOwned != null ? womenOwned.booleanValue() : it.isWomenOwned,
                        childrenFriendly != null ? childrenFriendly.booleanValue() : it.isChildrenFriendly,
                        familyFriendly != null ? familyFriendly.booleanValue() : it.isFamilyFriendly, it.features,
                        accessibility == null ? it.accessibility : accessibility, amenities, it.notes,
                        parking == null ? it.parking : parking, payment == null ? it.payment : payment,
                        pets == null ? it.pets : pets, false, false, null, 536870911, 3968)));
        return Unit.INSTANCE;
    }
}
