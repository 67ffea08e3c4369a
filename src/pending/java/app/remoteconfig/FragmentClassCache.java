/*
 * Resolves fragment class names to Class objects and caches them in a static map keyed by
 * ClassLoader, each entry holding a map keyed by class name. loadFragmentClass does the lookup and
 * loading; loadClassSafely turns its failures into Fragment$InstantiationException.
 */
package app.remoteconfig;

import androidx.fragment.app.Fragment$InstantiationException;

public final class FragmentClassCache {
    // Loaded classes, cached per class loader
    public static final IntKeyMapBase classCache = new IntKeyMapBase(0);
    public final androidx.fragment.app.d host;

    public FragmentClassCache(androidx.fragment.app.d dVar) {
        this.host = dVar;
    }

    public static Class loadClassSafely(ClassLoader classLoader, String str) {
        try {
            return loadFragmentClass(classLoader, str);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an InstantiationException naming the class and keeping the
            // original exception as its cause.
            throw new Fragment$InstantiationException(CodeUtils2.concatThree("Unable to instantiate fragment ", str, ": make sure class name exists"), e);
        } catch (ClassCastException e2) {
            throw new Fragment$InstantiationException(CodeUtils2.concatThree("Unable to instantiate fragment ", str, ": make sure class is a valid subclass of Fragment"), e2);
        }
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String str) throws ClassNotFoundException {
        IntKeyMapBase intKeyMapBase = classCache;
        IntKeyMapBase intKeyMapBase2 = (IntKeyMapBase) intKeyMapBase.get(classLoader);
        // The first lookup for a given loader creates that loader's inner map.
        if (intKeyMapBase2 == null) {
            intKeyMapBase2 = new IntKeyMapBase(0);
            intKeyMapBase.put(classLoader, intKeyMapBase2);
        }
        Class cls = (Class) intKeyMapBase2.get(str);
        if (cls != null) {
            return cls;
        }
        // initialize is false, so the class is loaded without running its static initializers.
        Class<?> cls2 = Class.forName(str, false, classLoader);
        // Only successful loads are cached; a name that fails goes through Class.forName again on
        // the next call.
        intKeyMapBase2.put(str, cls2);
        return cls2;
    }
}
