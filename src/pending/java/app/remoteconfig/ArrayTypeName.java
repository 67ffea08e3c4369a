/*
 * Describes an array type whose name is the component type's name plus "Array", computed once at
 * construction.
 */
package app.remoteconfig;

public final class ArrayTypeName extends CollectionDescriptor {
    public final String arrayName;

    @Override
    public final String name() {
        return this.arrayName;
    }

    public ArrayTypeName(TypeDescriptor componentTypeName) {
        super(componentTypeName);
        this.arrayName = componentTypeName.name() + "Array";
    }
}
