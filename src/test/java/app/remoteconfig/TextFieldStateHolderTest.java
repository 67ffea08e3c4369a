package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The search field's state: text edits are recorded and reported, selection moves are not. */
public class TextFieldStateHolderTest {

    @Test
    public void onlyTextChangesAreRecordedAndReportedUpToThirtyTwo() {
        TextFieldStateHolder holder = new TextFieldStateHolder("ab");
        List<Object> reported = new ArrayList<>();

        // Same text, cursor moved: stored, neither recorded nor reported.
        holder.updateValue(TextFieldValues.of("ab", 0, 0), text -> reported.add(text));
        assertEquals(0, holder.history.size());
        assertEquals(0, reported.size());
        assertEquals("ab", holder.getTextFieldValue().getText());

        for (int i = 0; i < 40; i++) {
            holder.updateValue(TextFieldValues.of("q" + i, 1, 1), text -> reported.add(text));
        }
        assertEquals(40, reported.size());
        assertEquals("q39", reported.get(39));
        // The oldest texts are dropped once more than 32 are kept.
        assertEquals(32, holder.history.size());
        assertEquals("q8", holder.history.first());
        assertEquals("q39", holder.getTextFieldValue().getText());
    }
}
