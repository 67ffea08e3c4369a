/*
 * Insets builder whose state constructor refreshes the state's impl after base setup; copyFrom
 * does nothing and setInsets defers entirely to the base class.
 */
package app.remoteconfig;

public class DefaultStateAdapter extends InsetsBuilderBase {
    public DefaultStateAdapter(WindowInsetsState state) {
        super(state);
        state.impl.refresh();
    }

    @Override
    public void copyFrom(WindowInsetsState state) {
    }

    @Override
    public void setInsets(int typeMask, InsetsValue insets) {
        super.setInsets(typeMask, insets);
    }

    public DefaultStateAdapter() {
    }
}
