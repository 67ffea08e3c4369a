package app.remoteconfig;

public abstract class ViewModelProviderHolder {
    public abstract ComponentStore newComponent(
        int componentId, ComponentFactory factory);

    /**
     * Creates a provider for the given owner, backed by the owner's view model store.
     */
    public static ViewModelProviderImpl forOwner(LifecycleOwner viewTree) {
        // viewTree must also be a StoreOwner, or the cast throws ClassCastException.
        ViewModelProviderImpl newViewModelProviderFactory =
            new ViewModelProviderImpl(viewTree, ((StoreOwner) viewTree).getViewModelStore());
        return newViewModelProviderFactory;
    }

}
