/*
 * Keeps registrations grouped under string keys, remembering keys in first-use order. listFor
 * returns the live list for a key and creates it on first request. findMatching walks the keys in
 * that order, collecting each distinct target class whose registration accepts the given source
 * class and is assignable to the wanted type. Both methods synchronize on the instance;
 * createInstance is a separate static reflective helper.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class Registry {
    public final ArrayList keys;
    public final HashMap map;

    public Registry(Cache2 cache, Listener2 listener) {
        Preconditions5.requireNonNull(listener);
        this.map = new HashMap();
        this.keys = new ArrayList();
    }

    /**
     * Reflectively calls the declared no-argument constructor. Instantiation, access and other
     * reflective failures, such as a missing constructor or one that throws, become
     * IllegalArgumentException with the cause kept. Any other exception, e.g. a ClassCastException
     * for a class that is not a DataType, is logged and null is returned.
     */
    public static DataType createInstance(Class cls) {
        try {
            return (DataType) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            if (e instanceof InstantiationException) {
                throw new IllegalArgumentException("dataType doesn't have default constructor", e);
            }
            if (e instanceof IllegalAccessException) {
                throw new IllegalArgumentException("dataType default constructor is not accessible", e);
            }
            if (e instanceof ReflectiveOperationException) {
                throw new IllegalArgumentException("Linkage exception", e);
            }
            ErrorLogger.log(e);
            return null;
        }
    }

    public final synchronized List listFor(String str) {
        List list;
        // The contains check is a linear scan; it keeps each key once, in first-insertion order.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        list = (List) this.map.get(str);
        if (list == null) {
            list = new ArrayList();
            this.map.put(str, list);
        }
        return list;
    }

    public final synchronized ArrayList findMatching(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        ArrayList arrayList2 = this.keys;
        int size = arrayList2.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList2.get(i);
            i++;
            List list = (List) this.map.get((String) obj);
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Registration registration = (Registration) it.next();
                    // from must be a supertype of cls and to a subtype of cls2: a registration
                    // from Object to ArrayList matches findMatching(String.class, List.class).
                    // Repeated targets are dropped, so each appears once in first-found order.
                    if (registration.from.isAssignableFrom(cls) && cls2.isAssignableFrom(registration.to) && !arrayList.contains(registration.to)) {
                        arrayList.add(registration.to);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Unlike the other constructor, takes no arguments and makes no check.
     */
    public Registry() {
        this.keys = new ArrayList();
        this.map = new HashMap();
    }
}
