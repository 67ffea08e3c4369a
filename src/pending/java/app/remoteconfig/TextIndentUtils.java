/*
 * String helpers that prefix lines with four spaces, remove the indent shared by non-blank lines,
 * or strip a leading "|" margin. trimIndent and trimMargin both split the input into lines and
 * drop a blank first or last line. They transform the remaining lines and join them with "\n" into
 * a builder sized to the input length.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndentUtils
        extends SharedUtils {

    //This function takes a string argument and returns a new string with  each line prepend with four spaces.
    public static String prependFourSpaces(String src) {
        // Lines come from a sequence source over src, each passes through a transform built with
        // the four-space prefix, and the results are joined with "\n".
        SequenceSourceLambda mapped = new SequenceSourceLambda(4, src);
        String prefix = "    ";
        WorkSpecSqlTask transform = new WorkSpecSqlTask(prefix, 28);
        MappedSequence lines = new MappedSequence(mapped, transform, 1);
        String result = SequenceFunctions.joinToString(lines, "\n");
        return result;
    }

    //This function takes a string argument and returns a new string with the common minimal indent removed from all lines.
    public static String trimIndent(String str) {
        // Blank lines are left out of the indent measurement so they can never pull the minimum
        // down.
        List<String> srcLines = StringFunctions.lines(str);
        ArrayList<String> lines = new ArrayList<String>();
        for (Object line : srcLines) {
            if (!StringFunctions.isBlank((String) line)) {
                lines.add((String) line);
            }
        }
        ArrayList<Integer> numbers1 = new ArrayList<>(CollectionUtils.sizeOrDefault(lines, 10));
        for (Object line : lines) {
            String content = (String) line;
            int end = content.length();
            // Loop to find the first non-whitespace character.
            int content2 = -1;
            // The index of the first non-whitespace character; for example, "  a" gives 2. The
            // length fallback covers a line with no such character.
            for (int index = 0; index < end; index++) {
                char c = content.charAt(index);
                if (!CharFunctions.isWhitespace(c)) {
                    content2 = index;
                    break;
                }
            }
            if (content2 == -1) {
                content2 = content.length();
            }
            numbers1.add(content2);
        }

        Integer min;
        Iterator<Integer> primary = numbers1.iterator();
        // With no non-blank lines there is no minimum, so min stays null and becomes 0 below,
        // meaning nothing is removed.
        if (!primary.hasNext()) {
            min = null;
        } else {
            min = primary.next();
            while (primary.hasNext()) {
                Integer next = primary.next();
                int compare = ((Comparable) min).compareTo(next);
                if (compare > 0) {
                    min = next;
                }
            }
        }

        // For example, indents of 2 and 4 give minSpaces 2.
        int minSpaces = min != null ? min : 0;


        // The multiplied term adds nothing, so the capacity equals the input length.
        int capacity = str.length() + srcLines.size() * 0;
        StringBuilder builder = new StringBuilder(capacity);

        ArrayList<String> dst = new ArrayList<>();

        int last = srcLines.size() - 1;

        int itemIndex = 0;

        for (Object line : srcLines) {

            String val;
            boolean isFirst, isLast, isBlankLine;
            int nextIndex = itemIndex + 1;
            int currentIndex = itemIndex;

            // itemIndex can only go negative through int overflow, and in that case it is reported
            // and the method stops.
            if (currentIndex < 0) {
                CollectionUtils.indexOverflow();
                throw null;
            }

            String lineText = (String) line;
            isFirst = (currentIndex == 0);
            isLast = (currentIndex == last);

            // Blank first and last lines are dropped, all others lose the common indent.
            isBlankLine = (isFirst || isLast) && StringFunctions.isBlank(lineText);
            if (isBlankLine) {
                val = null;
            } else {
                // Every kept line, interior blank lines included, has minSpaces characters
                // dropped; for example, with minSpaces 2, "    b" becomes "  b".
                val = StringFunctions.drop(minSpaces, lineText);
            }

            if (val != null) {
                dst.add(val);
            }
            itemIndex = nextIndex;
        }
        // Joining with "\n" means "\n  a\n    b\n" comes out as "a\n  b" once the blank outer
        // lines are gone.
        IterableJoins.joinTo(dst, builder, "\n", null, 124);
        String result = builder.toString();
        return result;
    }


    // This function takes a string argument and returns a new string with margin removed.
    public static String trimMargin(String src) {

        // The margin prefix is the literal "|", and only a blank prefix leads to the error report
        // below.
        boolean nonBlank = !StringFunctions.isBlank("|");
        if (nonBlank) {
            List<String> marginLines = StringFunctions.lines(src);
            int size = src.length() + marginLines.size() * 0;
            StringBuilder marginBuilder = new StringBuilder(size);

            int lastIndex = marginLines.size() - 1;
            ArrayList<String> stripped = new ArrayList<>();

            int lineIndex = 0;

            for (Object line : marginLines) {

                String value;

                int nextIndex = lineIndex + 1;

                if (lineIndex < 0) {
                    CollectionUtils.indexOverflow();
                    throw null;
                }

                String content = (String) line;

                // Blank first and last lines are dropped; other lines lose the margin if they have one.
                if (lineIndex != 0 && lineIndex != lastIndex || !StringFunctions.isBlank(content)) {
                    int length = content.length();
                    int j = 0;
                    int currentIndex = -1;
                    // This scan finds where the first non-whitespace character sits, and the
                    // margin check starts from that position.
                    while (j < length) {
                        if (!CharFunctions.isWhitespace(content.charAt(j))) {
                            currentIndex = j;
                            break;
                        }

                        j += 1;
                    }

                    String withoutMargin;
                    // The margin is removed only when that first non-whitespace character starts
                    // "|"; everything up to and including the bar goes, so "   |foo" becomes
                    // "foo".
                    if (currentIndex == -1 || !StringPrefixes.startsWithAt(currentIndex, content, "|", false)) {
                        withoutMargin = null;
                    }
                    else {
                        withoutMargin = content.substring(currentIndex + "|".length());
                    }
                    // A line without the margin is kept whole, leading whitespace included; for
                    // example, "  foo" stays "  foo".
                    value = withoutMargin != null ? withoutMargin : content;
                }
                else {
                    value = null;
                }
                if (value != null) {
                    stripped.add(value);
                }

                lineIndex = nextIndex;
            }

            // The kept lines are joined with "\n" into the builder presized to the input length.
            IterableJoins.joinTo(stripped, marginBuilder, "\n", null, 124);
            String out = marginBuilder.toString();
            return out;
        }
        SharedLambda.reportIllegalArgument("marginPrefix must be non-blank string.");
        return null;

    }
}
