package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.collect.ImmutableList;

import org.junit.Test;

/** The transform query part: the items joined with "+", none for an empty list. */
public class TransformUtilsTest {

    @Test
    public void itemsAreJoinedAfterThePrefixAndAnEmptyListGivesNone() {
        assertEquals("transform=crop+rotate", TransformUtils.buildTransform(ImmutableList.of("crop", "rotate")));
        assertNull(TransformUtils.buildTransform(ImmutableList.of()));
    }
}
