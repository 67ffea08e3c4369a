/*
 * Writes a new CategoryState into the view model's shared state flow each time it is invoked, and
 * returns Unit. The mode is fixed when the object is built and picks which category the new state
 * carries.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Zero-argument action that sets the category; mode 0 picks HELPING_MAP, any other mode
 * MY_BUSINESS.
 */
public final class CategoryStateUpdater implements ComposableContent {
    public final int mode;
    public final CategoryViewModel viewModel;

    public CategoryStateUpdater(CategoryViewModel categoryViewModel, int i) {
        this.mode = i;
        this.viewModel = categoryViewModel;
    }

    @Override
    public final Object invoke() {
        // Unit is the result of this zero-argument action on every path.
        Unit unit = Unit.INSTANCE;
        CategoryViewModel categoryViewModel = viewModel;
        switch (mode) {
            case 0:
                MutableStateFlow mutableStateFlow = categoryViewModel.state;
                // Retry until compareAndSet wins so a concurrent update is not lost; the previous
                // state is replaced entirely.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    CategoryState ctrState = (CategoryState) value;
                    CategoryState ctrState2 = new CategoryState(CategoryType.HELPING_MAP);

                    // compareAndSet fails only when another writer changed the value after it was
                    // read; the loop then reads it again.
                    if (mutableStateFlow.compareAndSet(value, ctrState2)) return unit;
                }
            // The default branch covers every mode other than 0, for example 1 or -5.
            default:
                MutableStateFlow mutableStateFlow2 = categoryViewModel.state;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    CategoryState ctrState3 = (CategoryState) value2;
                    CategoryState ctrState4 = new CategoryState(CategoryType.MY_BUSINESS);

                    if (mutableStateFlow2.compareAndSet(value2, ctrState4)) return unit;
                }
        }
    }
}
