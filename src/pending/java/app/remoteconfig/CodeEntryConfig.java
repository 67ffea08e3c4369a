/*
 * Grid configuration with ten cells whose codes split at position 8: positions up to 8 give 156
 * and later positions give 155, so codeAt(9) is 155.
 */
package app.remoteconfig;

public final class CodeEntryConfig extends GridBase {
    @Override
    public final int codeCount() {
        return 10;
    }

    @Override
    public final int codeAt(int position) {
        return position <= 8 ? 156 : 155;
    }

    public CodeEntryConfig(boolean modal, int numColumns, int spacing, int width, int height, int peek, int initialOffset, int fix) {
        super(modal, numColumns, spacing, width, height, peek, initialOffset, fix);
    }
}
