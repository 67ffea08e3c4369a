/*
 * Deferred factory whose get() builds one of three objects chosen by kind, with firstArg and
 * secondArg cast to the types that branch needs. Kind 0 sorts a component's dependency specs into
 * five key sets on a ComponentSetBuilder and passes it to the component's factory container. Kind
 * 1 returns a ContextNamedProvider for a context and name. Any other kind reads the Firebase
 * data-collection default for an app and returns it in a BooleanHolder2.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DeferredProvider implements tw5 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Arguments are stored untyped; a pair that does not match kind shows up only later as a
     * ClassCastException in get().
     */
    public DeferredProvider(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ComponentDefinition component = (ComponentDefinition) this.firstArg;
                DependencyComponent self = (DependencyComponent) this.secondArg;
                es0 container = self.factory;
                ComponentSetBuilder builder = new ComponentSetBuilder();
                HashSet required = new HashSet();
                HashSet optional = new HashSet();
                HashSet set = new HashSet();
                HashSet deferredSet = new HashSet();
                HashSet deferred = new HashSet();

                Set<DependencySpec> dependencies = self.dependencies;
                Set<ComponentKey> publishedEvents = self.publishedEvents;

                // Sorting rule: injection 0 goes to setKeys when type is 2, else directKeys;
                // injection 2 always goes to deferredKeys; any other injection goes to
                // setProviderKeys when type is 2, else providerKeys. For example injection 1 with
                // type 2 lands in setProviderKeys.
                for (DependencySpec dependency : dependencies) {
                    int variant = dependency.injection;
                    int type = dependency.type;

                    boolean mandatory = variant == 0;
                    ComponentKey key = dependency.key;
                    if (mandatory) {
                        if (type == 2) deferredSet.add(key);
                        else required.add(key);
                    } else if (variant == 2) {
                        set.add(key);
                    } else if (type == 2) {
                        deferred.add(key);
                    } else {
                        optional.add(key);
                    }
                }

                // A component that publishes any event also gets EventMarker in directKeys, even
                // if no spec names it.
                if (!publishedEvents.isEmpty()) {
                    required.add(ComponentKey.of(EventMarker.class));
                }

                // Each set is wrapped unmodifiable before being handed over, so no key can be
                // added through these views.
                builder.directKeys = Collections.unmodifiableSet(required);
                builder.providerKeys = Collections.unmodifiableSet(optional);
                builder.deferredKeys = Collections.unmodifiableSet(set);
                builder.setKeys = Collections.unmodifiableSet(deferredSet);
                builder.setProviderKeys = Collections.unmodifiableSet(deferred);
                builder.delegate = component;

                return container.n(builder);
            }

            case 1: {
                Context context = (Context) this.firstArg;
                String name = (String) this.secondArg;
                return new ContextNamedProvider(context, name);
            }

            default: {
                AppInstance instance = (AppInstance) this.firstArg;
                Context context = (Context) this.secondArg;
                String appName = instance.getPersistenceKey();
                EventMarker marker = (EventMarker) instance.components.get(EventMarker.class);
                BooleanHolder2 holder = new BooleanHolder2();
                boolean enabled = true;

                // Device-protected storage is readable before the user first unlocks the device.
                Context storageContext = context.createDeviceProtectedStorageContext();

                // The file name ends with the app's persistence key, so each app instance keeps
                // its own stored setting.
                SharedPreferences prefs = storageContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:".concat(appName), 0
                );
                // A stored preference takes precedence; the manifest metadata is consulted only
                // when the preference is absent.
                if (prefs.contains("firebase_data_collection_default_enabled")) {
                    enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager pm = storageContext.getPackageManager();
                        if (pm != null) {
                            ApplicationInfo appInfo = pm.getApplicationInfo(storageContext.getPackageName(), 128);
                            if (appInfo != null) {
                                BaseBundle meta = appInfo.metaData;
                                if (meta != null && meta.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // treat as default enabled
                    }
                }

                // Stays true when neither the preference nor the metadata holds the key, or when
                // the package lookup fails.
                holder.value = enabled;
                return holder;
            }
        }
    }
}
