/*
 * Value object describing one stack frame by program counter, symbol, optional file, offset and
 * importance, with field-by-field equality, a hash that matches it and a readable toString.
 */
package app.remoteconfig;

public final class StackFrame extends EncodableValue {
    public final long offset;
    public final long pc;
    public final String file;
    public final String symbol;
    public final int importance;

    public StackFrame(long j, String str, String str2, long j2, int i) {
        this.pc = j;
        this.symbol = str;
        this.file = str2;
        this.offset = j2;
        this.importance = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EncodableValue)) {
            return false;
        }
        StackFrame stackFrame = (StackFrame) ((EncodableValue) obj);
        // symbol is compared without a null check, while file may be null and then counts as equal
        // only to another null.
        if (this.pc == stackFrame.pc && this.symbol.equals(stackFrame.symbol)) {
            String str = stackFrame.file;
            String str2 = this.file;
            if ((str2 == null ? str == null : str2.equals(str)) && this.offset == stackFrame.offset && this.importance == stackFrame.importance) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.pc;
        // Each long is folded to an int by XORing its high and low halves, then the fields are
        // mixed in with the multiplier 1000003; for pc 5 the first term is 5 ^ 1000003.
        int hashCode = (((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        int hashCode2 = (hashCode ^ (str != null ? str.hashCode() : 0)) * 1000003;
        long j2 = this.offset;
        return this.importance ^ ((hashCode2 ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame{pc=");
        sb.append(this.pc);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", importance=");
        // appendToBuilder receives the importance and the closing brace to finish the text begun
        // above.
        return CommonUtils.appendToBuilder(this.importance, "}", sb);
    }
}
