/*
 * Writer that sends an object's hash code to its target as a hexadecimal int.
 */
package app.remoteconfig;

public final class HashCodeWriter extends BaseWriter {
    @Override
    public final void write(FieldWriter writer, Object obj) {
        writer.writeInt(obj.hashCode(), IntFormat.HEX, (WriterTarget) this.target);
    }

    public HashCodeWriter(WriterTarget target, int i) {
        super(target, i);
    }
}
