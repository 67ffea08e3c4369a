/*
 * Builds view models by reflection, passing an Application to classes assignable to
 * ApplicationHolder through their constructor that takes one Application. The Application comes
 * from the stored field when set, otherwise from the creation extras under APPLICATION_KEY.
 * Classes not assignable to ApplicationHolder go to the superclass create or to
 * ViewModelInstantiator instead.
 */
package app.remoteconfig;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelFactory3 {
    public static AndroidViewModelFactory instance2;
    public static final ApiSettings APPLICATION_KEY = new ApiSettings(21);
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Each of the four reflection failures is handed to Checks2.throwCreationFailure together with
     * the class; the null returns follow that call on every failure path.
     */
    public final BaseViewModel createViewModel(Class cls, Application application) {
        if (ApplicationHolder.class.isAssignableFrom(cls)) {
            BaseViewModel viewModel;
            try {
                viewModel = (BaseViewModel) cls.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                Checks2.throwCreationFailure("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                Checks2.throwCreationFailure("Cannot create an instance of ", cls, e2);
                return null;
            } catch (InstantiationException e3) {
                Checks2.throwCreationFailure("Cannot create an instance of ", cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                Checks2.throwCreationFailure("Cannot create an instance of ", cls, e4);
                return null;
            }
            return viewModel;
        }
        return super.create(cls);
    }

    @Override
    public final BaseViewModel create(Class cls, ExtrasBundle extras) {
        // With a stored Application the extras are ignored and creation goes through create(cls).
        Application application = this.application;
        if (application != null) {
            return create(cls);
        }
        // Without a stored Application, the extras lookup decides: a non-null value selects the
        // Application-constructor path.
        Application application2 = (Application) extras.get(APPLICATION_KEY);
        if (application2 != null) {
            return createViewModel(cls, application2);
        }
        // Classes that need no Application can still be built when none is available; only
        // ApplicationHolder types reach the error below.
        if (!ApplicationHolder.class.isAssignableFrom(cls)) {
            return ViewModelInstantiator.instantiate(cls);
        }
        Logger3.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    @Override
    public final BaseViewModel create(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createViewModel(cls, application);
        }
        // This overload requires a stored Application; a factory built with a null one must use
        // the overload that takes extras.
        UnsupportedOps.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

}
