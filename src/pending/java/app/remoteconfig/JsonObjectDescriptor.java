/*
 * Singleton type descriptor that presents a JSON object as a map from strings to JSON elements.
 * Its kind is MAP with two element slots. Index and element-descriptor lookups go to a
 * HashMapDescriptor built from the string descriptor and the element serializer's descriptor,
 * while name, nullability, inline flag and annotations are answered here.
 */
package app.remoteconfig;

import java.util.List;

public final class JsonObjectDescriptor implements TypeDescriptor {
    public static final JsonObjectDescriptor INSTANCE;
    public static final String serialName;
    public final HashMapDescriptor delegate;

    static {
        // INSTANCE is built before serialName is assigned, which works because the constructor
        // never reads serialName and getSerialName reads it only at call time.
        JsonObjectDescriptor jsonObjectDescriptor = new JsonObjectDescriptor();
        INSTANCE = jsonObjectDescriptor;
        serialName = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectDescriptor() {
        StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
        ElementSerializer elementSerializer = JsonElementSerializers.element;
        StringTypeSerializer stringSerializer2 = StringTypeSerializer.INSTANCE;
        this.delegate = new HashMapDescriptor(StringTypeSerializer.DESCRIPTOR, elementSerializer.getDescriptor());
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String str) {
        return this.delegate.getElementIndex(str);
    }

    @Override
    public final DescriptorKind getKind() {
        return StructureKinds.MAP;
    }

    @Override
    public final int getElementsCount() {
        // Always two slots, matching a map's key and value pair.
        return 2;
    }

    @Override
    public final String getElementName(int i) {
        // Names are just the index as text, so 1 becomes "1".
        return String.valueOf(i);
    }

    @Override
    public final List getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        // The delegate's annotations result is discarded, and this always returns the empty list.
        this.delegate.getElementAnnotations(i);
        return EmptyLists.EMPTY;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }
}
