/*
 * Abstract random-access proto list base that adds a float-append operation.
 */
package app.remoteconfig;

import java.util.RandomAccess;

public abstract class FloatList extends BaseProtoList implements RandomAccess, ProtoList {
    public abstract void addFloat(float f);
}
