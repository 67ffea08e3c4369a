/*
 * Describes one registered dependency: an optional name, the interfaces it provides, the
 * dependencies it needs, instantiation and type codes, the provider that makes its instance, and
 * the events it publishes. Builders start from a Class or a QualifiedType, and intoSet wraps an
 * existing value as a component with no dependencies.
 */
package app.remoteconfig;

import dagger.internal.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DependencyComponent {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Provider factory;
    public final Set publishedEvents;

    /**
     * The three sets are wrapped with Collections.unmodifiableSet. These are read-only views, not
     * copies, so later changes to the caller's sets still show through.
     */
    public DependencyComponent(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, Provider factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }

    public static ComponentBuilder builder(Class cls) {
        return new ComponentBuilder(cls);
    }

    public static ComponentBuilder builder(QualifiedType providedInterface) {
        return new ComponentBuilder(providedInterface);
    }

    /**
     * The first interface is required. Each extra interface is null-checked with the message "Null
     * interface", and duplicates collapse in the HashSet.
     */
    public static DependencyComponent intoSet(Object value, Class anInterface, Class... additionalInterfaces) {
        HashSet providedInterfaces = new HashSet();
        HashSet dependencies = new HashSet();
        HashSet publishedEvents = new HashSet();
        providedInterfaces.add(QualifiedType.of(anInterface));
        for (Class additional : additionalInterfaces) {
            IconImage.checkNotNull(additional, "Null interface");
            providedInterfaces.add(QualifiedType.of(additional));
        }
        // The value is wrapped in an InstanceFactory, and the component gets a null name with
        // instantiation and type both 0.
        InstanceFactory factory = new InstanceFactory(1, value);
        // providedInterfaces and dependencies are copied into fresh sets before the constructor
        // wraps them. publishedEvents is passed directly.
        return new DependencyComponent((String) null, (Set) new HashSet(providedInterfaces), (Set) new HashSet(dependencies), 0, 0, factory, (Set) publishedEvents);
    }

    @Override
    public final String toString() {
        // For example, a component from intoSet prints as Component<[...]>{0, type=0, deps=[]}.
        // The name, factory and events are not printed.
        StringBuilder sb = new StringBuilder("Component<");
        sb.append(Arrays.toString(this.providedInterfaces.toArray()));
        sb.append(">{");
        sb.append(this.instantiation);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", deps=");
        sb.append(Arrays.toString(this.dependencies.toArray()));
        sb.append("}");
        return sb.toString();
    }
}
