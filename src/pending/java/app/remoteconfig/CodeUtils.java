/*
 * Widens a compact code string into a longer all-character form. The character at index 6 picks
 * how the middle characters are split and where a run of zeros is inserted. The static tables are
 * not read by expandCode.
 */
package app.remoteconfig;

public abstract class CodeUtils extends CodeBase {

    public static final int[][] table = {
        {'8', '4', '2', '1', ',', '&', '#', '*', ')', '%'},
        {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
    };

    public static final int[] indexes = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};

    /**
     * Needs at least seven characters, or getChars throws StringIndexOutOfBoundsException. Index 0
     * is copied as is and indices 1 to 6 go into slice. For example, "0123452" ends in '2', so it
     * becomes "0" + "12" + "2" + "0000" + "345", which is "01220000345".
     */
    public static String expandCode(String code) {

        char[] slice = new char[6];
        char tableCode1 = code.charAt(0);
        code.getChars(1, 7, slice, 0);

        StringBuilder expanded = new StringBuilder(12);
        expanded.append(tableCode1);
        char lastSliceChar = slice[5];

        // Each branch writes exactly ten characters after the leading one, so the body is always
        // eleven characters long.
        switch (lastSliceChar) {
            case '0':
            case '1':
            case '2':
                expanded.append(slice, 0, 2);
                expanded.append(lastSliceChar);
                expanded.append("0000");
                expanded.append(slice, 2, 3);
                break;
            case '3':
                expanded.append(slice, 0, 3);
                expanded.append("00000");
                expanded.append(slice, 3, 2);
                break;
            case '4':
                expanded.append(slice, 0, 4);
                expanded.append("00000");
                expanded.append(slice[4]);
                break;
            default:
                expanded.append(slice, 0, 5);
                expanded.append("0000");
                expanded.append(lastSliceChar);
                break;
        }

        // append the eighth character if present
        if (code.length() >= 8) {
            // Anything past index 7 is ignored, so the result is at most twelve characters,
            // matching the builder's initial capacity.
            expanded.append(code.charAt(7));
        }

        return expanded.toString();
    }

}
