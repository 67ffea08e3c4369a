/*
 * View model factory in which every create overload ends in ViewModelInstantiator.instantiate.
 * Extras are only null-checked, and a Placeholder3 model class is first turned into a Java class.
 */
package app.remoteconfig;

public class ViewModelFactory3 implements ViewModelFactory2 {
    public static ViewModelFactory3 instance;

    @Override
    public BaseViewModel create(Class cls) {
        return ViewModelInstantiator.instantiate(cls);
    }

    @Override
    public BaseViewModel create(Class cls, ViewModelExtras extras) {
        extras.getClass();
        return create(cls);
    }

    @Override
    public final BaseViewModel create(Placeholder3 modelClass, ViewModelExtras extras) {
        return create(CoroutineUtilsKt.getJavaClass(modelClass), extras);
    }
}
