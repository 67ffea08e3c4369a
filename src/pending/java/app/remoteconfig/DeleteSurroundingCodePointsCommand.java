/*
 * Text-edit command that deletes a number of code points before the selection start and after the
 * selection end. A surrogate pair counts as one code point. The constructor rejects negative
 * lengths. onUpdate turns each code-point count into a char count by scanning outward from the
 * cursor, clamping at the text bounds, and then deletes both ranges. equals and hashCode compare
 * only the two lengths.
 */
package app.remoteconfig;

public final class DeleteSurroundingCodePointsCommand implements ResultCallback3 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        super();
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;

        // Zero is allowed for either length and makes the matching scan in onUpdate a no-op; only
        // negatives fail.
        boolean valid = true;
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            valid = false;
        }
        if (!valid) {
            StringBuilder sb = new StringBuilder();
            sb.append("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
            sb.append(lengthBeforeCursor);
            sb.append(" and ");
            sb.append(lengthAfterCursor);
            sb.append(" respectively.");
            PreconditionsKt.throwIllegalArgument(sb.toString());
        }
    }

    @Override
    public final void onUpdate(TextEditBuffer buffer) {
        int remainingBefore = 0;
        // remainingBefore counts chars, not code points. Example: text a, high, low, b with
        // selectionStart 4 and lengthBeforeCursor 2. The first step sees low and b, so the count
        // becomes 1. The second sees high and low, so it becomes 3, and three chars are removed
        // for two code points.
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            int nextIndex = remainingBefore + 1;
            int bufferB = buffer.selectionStart;
            // Clamp: once the next step would reach index 0 or earlier, everything up to the start
            // is taken, which also keeps charAt from reading index -1.
            if (bufferB <= nextIndex) {
                remainingBefore = bufferB;
                break;
            }

            char prevChar = buffer.charAt(bufferB - nextIndex - 1);
            char currentChar = buffer.charAt(buffer.selectionStart - nextIndex);
            if (Character.isHighSurrogate(prevChar) && Character.isLowSurrogate(currentChar)) {
                remainingBefore += 2;
            } else {
                remainingBefore = nextIndex;
            }
        }

        int remainingAfter = 0;
        for (int j = 0; j < this.lengthAfterCursor; j++) {
            int nextIndex = remainingAfter + 1;
            int bufferCeng = buffer.selectionEnd;
            TextContent textField = buffer.text;
            // Clamp at the end of the text: when the next step would reach or pass its length, the
            // count becomes everything after selectionEnd.
            if (bufferCeng + nextIndex >= textField.length()) {
                remainingAfter = textField.length() - buffer.selectionEnd;
                break;
            }

            char prevChar = buffer.charAt(buffer.selectionEnd + nextIndex - 1);
            char currentChar = buffer.charAt(buffer.selectionEnd + nextIndex);
            if (Character.isHighSurrogate(prevChar) && Character.isLowSurrogate(currentChar)) {
                remainingAfter += 2;
            } else {
                remainingAfter = nextIndex;
            }
        }

        // The range after the selection is deleted first, so the text before the cursor has not
        // shifted when the second range is taken from selectionStart.
        int bufferC = buffer.selectionEnd;
        buffer.delete(bufferC, bufferC + remainingAfter);
        int bufferStart = buffer.selectionStart;
        buffer.delete(bufferStart - remainingBefore, bufferStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteSurroundingCodePointsCommand)) return false;
        DeleteSurroundingCodePointsCommand that = (DeleteSurroundingCodePointsCommand)other;
        return this.lengthBeforeCursor == that.lengthBeforeCursor &&
               this.lengthAfterCursor == that.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: lengths 2 and 3 hash to 2 * 31 + 3 = 65.
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return CommonUtils.buildString(this.lengthBeforeCursor, this.lengthAfterCursor,
            "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=",
            ", lengthAfterCursor=",
            ")");
    }
}
