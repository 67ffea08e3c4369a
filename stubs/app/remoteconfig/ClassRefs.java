package app.remoteconfig;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in for kotlin.jvm.internal.Reflection's class lookup under an invented name.
 */
public final class ClassRefs {

    public static KClass of(Class type) { return Reflection.getOrCreateKotlinClass(type); }
    public static KClass kotlinClass(Class type) { return Reflection.getOrCreateKotlinClass(type); }
}
