package com.belrarix.auto.common.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;

public class MapAppearanceScalerTest {

    private static String scaled(String json, float scale) {
        JsonElement result = MapAppearanceScaler.Companion.scaleJson(JsonParser.parseString(json), scale);
        return result.toString();
    }

    @Test
    public void scalingKeepsZoomStopsAndScalesOnlyTheOutputs() {
        assertEquals("3.0", scaled("2", 1.5f));
        // interpolate: the outputs after each stop are scaled, the stops are kept
        assertEquals("[\"interpolate\",[\"linear\"],[\"zoom\"],10,2.0,16,6.0]",
                scaled("[\"interpolate\",[\"linear\"],[\"zoom\"],10,1,16,3]", 2f));
        // step: the default output and each stop's output are scaled
        assertEquals("[\"step\",[\"zoom\"],2.0,12,4.0]", scaled("[\"step\",[\"zoom\"],1,12,2]", 2f));
        // any other expression is multiplied as a whole
        assertEquals("[\"*\",[\"get\",\"size\"],1.5]", scaled("[\"get\",\"size\"]", 1.5f));
        assertEquals("\"bold\"", scaled("\"bold\"", 2f));
    }
}
