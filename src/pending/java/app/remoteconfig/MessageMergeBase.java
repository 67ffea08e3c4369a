/*
 * Template for decoding a structured value. A subclass supplies a fresh builder, a per-builder
 * index offset and per-field reading. mergeFrom walks the decoder's element indices, reads each
 * one into the builder, and returns the built result once the structure ends.
 */
package app.remoteconfig;

import java.util.Iterator;

public abstract class MessageMergeBase implements ElementDeserializer {
    public abstract Object newMessage();

    public abstract int computeOffset(Object object);

    public abstract Iterator elementIterator(Object object);

    public abstract Object toBuilder(Object object);

    public abstract int getSize(Object object);

    public abstract Object build(Object object);

    public abstract void readField(StructureDecoder decoder, int index, Object object);


    public final Object mergeFrom(ValueDecoder decoder) {
        Object builder = newMessage();
        int offset = computeOffset(builder);
        StructureDecoder structure = decoder.beginStructure(descriptor());
        while (true) {
            int index = structure.nextElementIndex(descriptor());
            // -1 marks the end of the elements. Any other index is shifted by the offset, so index
            // 2 with offset 5 is read as field 7.
            if (index != -1) {
                readField(structure, index + offset, builder);
            } else {
                // endStructure must run before build so the decoder leaves the structure it began.
                structure.endStructure(descriptor());
                return build(builder);
            }
        }
    }

    @Override
    public Object process(ValueDecoder decoder) {
        return mergeFrom(decoder);
    }

}
