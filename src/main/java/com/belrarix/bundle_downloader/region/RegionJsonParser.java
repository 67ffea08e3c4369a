/*
 * Streams a region JSON document through Gson's lenient JsonReader into a tree of mutable Node
 * objects, then flattens it into a list and four insertion-ordered indexes that go, with a fresh
 * geometry cache, to RegionCatalog. parseNodes locates the root arrays, readNodes reads region
 * objects and recurses into nested arrays named in CHILD_KEYS, and collectNode walks the tree
 * depth first through toRegionNode. The scalar readers convert between strings, numbers and
 * booleans and give null for values of other shapes, so a bad field usually becomes a default or a
 * dropped tile or node instead of a failed parse.
 */
package com.belrarix.bundle_downloader.region;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.ArraysKt;

import app.remoteconfig.CollectionUtils;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import app.remoteconfig.StringUtils;

/**
 * Reads a region JSON document into a {@link RegionCatalog}.
 * Accepts a wrapper object holding region arrays, or a bare root array.
 */
public final class RegionJsonParser {

    /**
     * Every method is static and keeps no state between calls; the instance and private
     * constructor only give the class one shared value.
     */
    public static final RegionJsonParser INSTANCE = new RegionJsonParser();

    private RegionJsonParser() { }

    /**
     * Parse the document and index it.
     *
     * @throws JsonSyntaxException when the document is not valid JSON.
     */
    @NonNull
    public static RegionCatalog parse(@NonNull String json) throws JsonSyntaxException {
        // Any other failure is reported as a JsonSyntaxException.
        ArrayList<Node> topLevel;
        // A JsonSyntaxException is rethrown as is so it is not wrapped twice; anything else from
        // the reader, such as an IllegalStateException for an unexpected token or a
        // NumberFormatException from a numeric read, becomes a JsonSyntaxException carrying the
        // original as its cause.
        try {
            topLevel = parseNodes(json);
        } catch (JsonSyntaxException error) {
            throw error;
        } catch (Throwable error) {
            throw new JsonSyntaxException("region document is not valid JSON", error);
        }

        // The sizes are only starting capacities. LinkedHashMap keeps insertion order, which here
        // is depth-first document order, so iterating any index follows the document.
        ArrayList<RegionNode> regions = new ArrayList<>(512);
        LinkedHashMap<Long, RegionNode> byId = new LinkedHashMap<>(512);
        LinkedHashMap<String, RegionNode> byServerPath = new LinkedHashMap<>(512);
        LinkedHashMap<String, List<RegionNode>> byCode = new LinkedHashMap<>(512);
        LinkedHashMap<Long, List<RegionNode>> parentChildren = new LinkedHashMap<>(64);
        int count = topLevel.size();
        // Each top-level node starts at level 0; collectNode adds one per nesting step.
        for (int index = 0; index < count; index++) {
            collectNode(regions, byId, byCode, byServerPath, parentChildren, topLevel.get(index), 0);
        }

        // Each parse gets its own empty geometry cache, so polylines decoded for an earlier
        // catalog are never reused.
        return new RegionCatalog(regions, byId, byServerPath, byCode, parentChildren, new RegionGeometryCache());
    }

    /** Parses a full document into detached nodes; a wrapper object is unwrapped. */
    @NonNull
    public static ArrayList<Node> parseNodes(@NonNull String json) throws IOException {
        // Lenient mode lets the reader accept input that strict parsing refuses, such as comments,
        // unquoted names and single-quoted strings.
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        ArrayList<Node> roots = new ArrayList<>(8);
        try {
            // A document whose top value is neither an object nor an array yields no roots, and
            // parse then passes empty collections to RegionCatalog.
            JsonToken document = reader.peek();
            if (document == JsonToken.BEGIN_OBJECT) {
                // A wrapper object holds the root arrays under the child keys.
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Only a child key holding an array is read, and every matching key is
                    // appended, so a wrapper with both countries and regions arrays yields their
                    // nodes in document order; any other key or value shape is skipped.
                    if (ArraysKt.contains(CHILD_KEYS, name) && reader.peek() == JsonToken.BEGIN_ARRAY) {
                        roots.addAll(readNodes(reader));
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            } else if (document == JsonToken.BEGIN_ARRAY) {
                // A bare root array is read directly.
                roots.addAll(readNodes(reader));
            }
        } finally {
            try {
                // Closing sits in finally so the reader is released whether parsing ends normally
                // or by an exception.
                reader.close();
            } catch (Throwable ignored) {
                // Closing a string-backed reader has nothing left to report.
            }
        }
        return roots;
    }

    /** Reads an array of region objects; the reader must be positioned at BEGIN_ARRAY. */
    @NonNull
    public static ArrayList<Node> readNodes(@NonNull JsonReader reader) throws IOException {
        ArrayList<Node> nodes = new ArrayList<>(8);
        // beginArray throws IllegalStateException when the reader is not at an array, which parse
        // reports as a JsonSyntaxException.
        reader.beginArray();
        while (reader.hasNext()) {
            // Array elements that are not objects, such as stray numbers or nulls, are consumed
            // and ignored.
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                Node node = new Node();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Known keys leave this labeled block with break handled; a key matching no
                    // case falls through to the child-container check after the switch.
                    handled: {
                        if (name != null) {
                            switch (name) {
                                case "tiles": {
                                    // An explicit null stores null tiles, which toRegionNode later
                                    // replaces with an empty list.
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.nextNull();
                                        node.setTiles(null);
                                    } else {
                                        ArrayList<Tiles> tiles = new ArrayList<>(2);
                                        reader.beginArray();
                                        while (reader.hasNext()) {
                                            // Non-object tile entries are skipped so one malformed
                                            // element does not stop the rest of the array.
                                            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                                                reader.skipValue();
                                                continue;
                                            }
                                            // The seven fields are reset for each tile entry, so a
                                            // value from one entry never fills a gap in the next.
                                            String type = null;
                                            String fileSize = null;
                                            Integer maxZoom = null;
                                            Integer minZoom = null;
                                            Double version = null;
                                            Boolean mandatory = null;
                                            String subPath = null;
                                            reader.beginObject();
                                            while (reader.hasNext()) {
                                                String tileField = reader.nextName();
                                                if (tileField != null) {
                                                    // Inside this switch, continue targets the enclosing
                                                    // while loop, so a matched field goes straight to
                                                    // the next name and only unmatched fields reach the
                                                    // skipValue below.
                                                    switch (tileField) {
                                                        case "type":
                                                            type = readString(reader);
                                                            continue;
                                                        case "file_size":
                                                            fileSize = readString(reader);
                                                            continue;
                                                        case "max_zoom":
                                                            maxZoom = readInt(reader);
                                                            continue;
                                                        case "min_zoom":
                                                            minZoom = readInt(reader);
                                                            continue;
                                                        case "version":
                                                            version = readDouble(reader);
                                                            continue;
                                                        case "mandatory":
                                                            mandatory = readBoolean(reader);
                                                            continue;
                                                        case "sub_path":
                                                            subPath = readString(reader);
                                                            continue;
                                                    }
                                                }
                                                // Unknown tile fields are consumed whole so the
                                                // reader stays aligned on the next name.
                                                reader.skipValue();
                                            }
                                            reader.endObject();
                                            // A tile needs all seven fields; one that is missing,
                                            // or whose value could not be read, such as a
                                            // non-numeric max_zoom string, drops only that entry
                                            // and keeps the others.
                                            if (type == null || fileSize == null || maxZoom == null || minZoom == null
                                                    || version == null || mandatory == null || subPath == null) {
                                                Log.w("RegionJsonParser", "incomplete tile entry skipped for a region");
                                                continue;
                                            }
                                            tiles.add(new Tiles(type, fileSize, maxZoom, minZoom, version,
                                                    mandatory, subPath));
                                        }
                                        reader.endArray();
                                        // If every entry was dropped the node gets an empty list
                                        // rather than null.
                                        node.setTiles(tiles);
                                    }
                                    break handled;
                                }
                                // A polyline is a list of rings: a bare string becomes a ring of
                                // one element and an array becomes a ring of its string elements,
                                // so one string followed by an array of two strings gives two
                                // rings of sizes one and two.
                                case "polyline": {
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.nextNull();
                                        node.setPolyline(null);
                                    } else {
                                        ArrayList<List<String>> polyline = new ArrayList<>(1);
                                        reader.beginArray();
                                        while (reader.hasNext()) {
                                            JsonToken token = reader.peek();
                                            if (token == null) {
                                                reader.skipValue();
                                            } else {
                                                switch (token) {
                                                    case STRING: {
                                                        String ring = reader.nextString();
                                                        polyline.add(CollectionUtils.asList(new String[]{ ring }));
                                                        break;
                                                    }
                                                    case BEGIN_ARRAY: {
                                                        ArrayList<String> ring = new ArrayList<>(128);
                                                        reader.beginArray();
                                                        while (reader.hasNext()) {
                                                            // Non-string elements inside a ring are skipped.
                                                            if (reader.peek() != JsonToken.STRING) {
                                                                reader.skipValue();
                                                            } else {
                                                                ring.add(reader.nextString());
                                                            }
                                                        }
                                                        reader.endArray();
                                                        // A ring left with no strings is not added.
                                                        if (!ring.isEmpty()) {
                                                            polyline.add(ring);
                                                            break;
                                                        }
                                                        break;
                                                    }
                                                    default:
                                                        reader.skipValue();
                                                        break;
                                                }
                                            }
                                        }
                                        reader.endArray();
                                        // With no usable rings the polyline is null, which
                                        // toRegionNode turns into an empty list.
                                        node.setPolyline(polyline.isEmpty() ? null : polyline);
                                    }
                                    break handled;
                                }
                                case "id":
                                    Long id = readLong(reader);
                                    // A missing, null or unparseable id becomes 0, whereas
                                    // parent_id below keeps null to mean no parent.
                                    node.setId(id != null ? id.longValue() : 0L);
                                    break handled;
                                // parent_id stays null when absent or unreadable, and collectNode
                                // then files the node under no parent.
                                case "parent_id":
                                    node.setParentId(readLong(reader));
                                    break handled;
                                // Text fields go through readString, so a numeric code such as 250
                                // is stored as the string 250.
                                case "code":
                                    node.setCode(readString(reader));
                                    break handled;
                                case "name":
                                    node.setName(readString(reader));
                                    break handled;
                                case "type":
                                    node.setType(readString(reader));
                                    break handled;
                                case "country_code":
                                    node.setCountryCode(readString(reader));
                                    break handled;
                                case "parent_code":
                                    node.setParentCode(readString(reader));
                                    break handled;
                                case "server_path":
                                    node.setServerPath(readString(reader));
                                    break handled;
                                case "parent_path":
                                    node.setParentPath(readString(reader));
                                    break handled;
                                case "download_available":
                                    Boolean available = readBoolean(reader);
                                    // download_available defaults to false when absent or not a
                                    // recognised boolean.
                                    node.setDownloadAvailable(available != null ? available.booleanValue() : false);
                                    break handled;
                                // Each coordinate is stored as read; completeness and validity are
                                // checked together only in boundsOf.
                                case "minimum_latitude":
                                    node.setMinimumLatitude(readDouble(reader));
                                    break handled;
                                case "maximum_latitude":
                                    node.setMaximumLatitude(readDouble(reader));
                                    break handled;
                                case "minimum_longitude":
                                    node.setMinimumLongitude(readDouble(reader));
                                    break handled;
                                case "maximum_longitude":
                                    node.setMaximumLongitude(readDouble(reader));
                                    break handled;
                            }
                        }
                        // Unknown key: child containers recurse, scalars are ignored.
                        if (ArraysKt.contains(CHILD_KEYS, name) && reader.peek() == JsonToken.BEGIN_ARRAY) {
                            // Children are created on first use and then appended to, so a node
                            // holding several child keys, for example both regions and cities
                            // arrays, gets them in one list in document order.
                            List<Node> children = node.getChildren();
                            if (children == null) {
                                children = new ArrayList<>(8);
                                node.setChildren(children);
                            }
                            children.addAll(readNodes(reader));
                        } else {
                            reader.skipValue();
                        }
                    }
                }
                reader.endObject();
                // Every object is kept here even without code or bounds; that filtering happens
                // later in toRegionNode.
                nodes.add(node);
            } else {
                reader.skipValue();
            }
        }
        reader.endArray();
        return nodes;
    }

    /** Adds [node] and its descendants as detached records; the tree shape is discarded. */
    public static void collectNode(@NonNull ArrayList<RegionNode> regions,
                                   @NonNull LinkedHashMap<Long, RegionNode> byId,
                                   @NonNull LinkedHashMap<String, List<RegionNode>> byCode,
                                   @NonNull LinkedHashMap<String, RegionNode> byServerPath,
                                   @NonNull LinkedHashMap<Long, List<RegionNode>> parentChildren,
                                   @NonNull Node node,
                                   int childLevel) {
        // A node missing its code or usable bounds never joins the index,
        // and neither do its descendants.
        RegionNode record = node.toRegionNode(childLevel);
        if (record != null) {
            // Records are added in preorder, so each parent precedes its descendants in the
            // regions list.
            regions.add(record);
            // A later node with the same id, for example several nodes defaulted to 0, replaces
            // the earlier one in byId while both stay in regions.
            byId.put(record.getId(), record);
            String serverPath = record.getServerPath();
            if (serverPath != null) {
                // An empty server path is not indexed, and a duplicate path keeps the last node.
                String path = serverPath.length() > 0 ? serverPath : null;
                if (path != null) {
                    byServerPath.put(path, record);
                }
            }
            if (record.getCode().length() > 0) {
                // byCode keeps every node per code in a list, so duplicate codes are all retained
                // in document order.
                List<RegionNode> existing = byCode.get(record.getCode());
                if (existing == null) {
                    existing = new ArrayList<>(1);
                    byCode.put(record.getCode(), existing);
                }
                existing.add(record);
            }
            // Children are grouped by the declared parent_id, not by nesting: a node nested under
            // another but lacking parent_id appears in no list of parentChildren.
            Long parentId = record.getParentId();
            if (parentId != null) {
                List<RegionNode> existing = parentChildren.get(parentId.longValue());
                if (existing == null) {
                    existing = new ArrayList<>(4);
                    parentChildren.put(parentId.longValue(), existing);
                }
                existing.add(record);
            }
            List<Node> children = node.getChildren();
            if (children != null) {
                int count = children.size();
                for (int index = 0; index < count; index++) {
                    // The level grows by one per nesting step, so a country inside a continent
                    // gets 1 and a region inside that country gets 2.
                    collectNode(regions, byId, byCode, byServerPath, parentChildren, children.get(index), childLevel + 1);
                }
            }
        }
    }

    /** Bounds from the four coordinates, or `null` when one is missing or they are not valid. */
    @Nullable
    private static LatLonBounds boundsOf(Double minimumLatitude, Double minimumLongitude,
                                         Double maximumLatitude, Double maximumLongitude) {
        // All four coordinates must be present, and a complete set is still refused when
        // LatLonBounds.isValid rejects it.
        if (minimumLatitude != null && minimumLongitude != null && maximumLatitude != null
                && maximumLongitude != null) {
            LatLonBounds candidate = new LatLonBounds(minimumLatitude, minimumLongitude, maximumLatitude,
                    maximumLongitude);
            if (candidate.isValid()) {
                return candidate;
            }
        }
        return null;
    }

    /** Reads a string or number as text; other values are skipped. */
    @Nullable
    public static String readString(@NonNull JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == null) {
            reader.skipValue();
            return null;
        }
        // Numbers come back as their text, so 42 is read as the string 42; booleans, arrays and
        // objects are skipped and give null.
        switch (token) {
            case NULL:
                reader.nextNull();
                return null;
            case STRING:
            case NUMBER:
                return reader.nextString();
            default:
                reader.skipValue();
                return null;
        }
    }

    /** Reads a number or numeric string as a long; other values are skipped. */
    @Nullable
    public static Long readLong(@NonNull JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == null) {
            reader.skipValue();
            return null;
        }
        switch (token) {
            case NULL:
                reader.nextNull();
                return null;
            case STRING:
                String nextString = reader.nextString();
                // Numeric strings are parsed in base 10 and any other string gives null, while a
                // number token goes to nextLong, which throws for a value such as 1.5 that is not
                // an exact long and so fails the whole parse.
                return StringsKt.toLongOrNull(nextString, 10);
            case NUMBER:
                return Long.valueOf(reader.nextLong());
            default:
                reader.skipValue();
                return null;
        }
    }

    /** Reads a number or numeric string as an int; other values are skipped. */
    @Nullable
    public static Integer readInt(@NonNull JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == null) {
            reader.skipValue();
            return null;
        }
        switch (token) {
            case NULL:
                reader.nextNull();
                return null;
            case STRING:
                // Same rules as readLong in int range: a non-integer string gives null, but a
                // number token that is not an exact int, such as 3.5 or one beyond the int range,
                // makes nextInt throw.
                return StringsKt.toIntOrNull(reader.nextString());
            case NUMBER:
                return Integer.valueOf(reader.nextInt());
            default:
                reader.skipValue();
                return null;
        }
    }

    /** Reads a number or numeric string as a double; other values are skipped. */
    @Nullable
    public static Double readDouble(@NonNull JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == null) {
            reader.skipValue();
            return null;
        }
        switch (token) {
            case NULL:
                reader.nextNull();
                return null;
            case STRING:
                return StringsKt.toDoubleOrNull(reader.nextString());
            case NUMBER:
                return Double.valueOf(reader.nextDouble());
            default:
                reader.skipValue();
                return null;
        }
    }

    /** Reads a boolean or the strings "true"/"false"; other values are skipped. */
    @Nullable
    public static Boolean readBoolean(@NonNull JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == null) {
            reader.skipValue();
            return null;
        }
        switch (token) {
            case NULL:
                reader.nextNull();
                return null;
            case STRING:
                String nextString = reader.nextString();
                // The match is exact and case-sensitive, so TRUE or 1 as a string gives null, and
                // a number token falls to the default branch and is skipped.
                if (nextString.equals("true")) {
                    return true;
                }
                if (nextString.equals("false")) {
                    return false;
                }
                return null;
            case BOOLEAN:
                return reader.nextBoolean();
            default:
                reader.skipValue();
                return null;
        }
    }

    /**
     * Mutable holder filled field by field while streaming; unset fields keep their defaults, id
     * 0, downloadAvailable false and null for the rest, until toRegionNode turns it into a
     * RegionNode.
     */
    public static final class Node {
        public long id;
        public Long parentId;
        public String code;
        public String name;
        public String type;
        public String countryCode;
        public String parentCode;
        public String serverPath;
        public String parentPath;
        public boolean downloadAvailable;
        public Double minimumLatitude;
        public Double minimumLongitude;
        public Double maximumLatitude;
        public Double maximumLongitude;
        /**
         * The raw lists hold Tiles, rings as lists of strings, and child Nodes, matching the typed
         * getters below.
         */
        public List tiles;
        public List polyline;
        public List children;

        public final long getId() {
            return this.id;
        }

        public final Long getParentId() {
            return this.parentId;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getName() {
            return this.name;
        }

        public final String getType() {
            return this.type;
        }

        public final String getCountryCode() {
            return this.countryCode;
        }

        public final String getParentCode() {
            return this.parentCode;
        }

        public final String getServerPath() {
            return this.serverPath;
        }

        public final String getParentPath() {
            return this.parentPath;
        }

        public final boolean getDownloadAvailable() {
            return this.downloadAvailable;
        }

        public final Double getMinimumLatitude() {
            return this.minimumLatitude;
        }

        public final Double getMinimumLongitude() {
            return this.minimumLongitude;
        }

        public final Double getMaximumLatitude() {
            return this.maximumLatitude;
        }

        public final Double getMaximumLongitude() {
            return this.maximumLongitude;
        }

        public final List<Tiles> getTiles() {
            return this.tiles;
        }

        public final List<List<String>> getPolyline() {
            return this.polyline;
        }

        public final List<Node> getChildren() {
            return this.children;
        }

        public final void setId(long j) {
            this.id = j;
        }

        public final void setParentId(Long l) {
            this.parentId = l;
        }

        public final void setCode(String str) {
            this.code = str;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setType(String str) {
            this.type = str;
        }

        public final void setCountryCode(String str) {
            this.countryCode = str;
        }

        public final void setParentCode(String str) {
            this.parentCode = str;
        }

        public final void setServerPath(String str) {
            this.serverPath = str;
        }

        public final void setParentPath(String str) {
            this.parentPath = str;
        }

        public final void setDownloadAvailable(boolean z) {
            this.downloadAvailable = z;
        }

        public final void setMinimumLatitude(Double d) {
            this.minimumLatitude = d;
        }

        public final void setMinimumLongitude(Double d) {
            this.minimumLongitude = d;
        }

        public final void setMaximumLatitude(Double d) {
            this.maximumLatitude = d;
        }

        public final void setMaximumLongitude(Double d) {
            this.maximumLongitude = d;
        }

        public final void setTiles(List<Tiles> list) {
            this.tiles = list;
        }

        public final void setPolyline(List<List<String>> list) {
            this.polyline = list;
        }

        public final void setChildren(List<Node> list) {
            this.children = list;
        }

        /**
         * The detached record, or `null` when this node cannot be indexed:
         * it has no code, or no usable bounds.
         */
        @Nullable
        public final RegionNode toRegionNode(int level) {
            String code = this.code;
            if (code != null && !StringUtils.isBlank(code)) {
                LatLonBounds bounds = boundsOf(this.minimumLatitude, this.minimumLongitude,
                        this.maximumLatitude, this.maximumLongitude);
                if (bounds == null) {
                    return null; // No usable bounds: the node cannot be indexed.
                }
                long id = this.id;
                Long parentId = this.parentId;
                String name = this.name;
                // Missing name and type become empty strings, while countryCode, parentCode,
                // serverPath and parentPath stay nullable.
                if (name == null) {
                    name = "";
                }
                String type = this.type;
                if (type == null) {
                    type = "";
                }
                // Null tiles and polyline become Kotlin's shared EmptyList, so RegionNode always
                // receives lists.
                List tileList = this.tiles == null ? EmptyList.INSTANCE : this.tiles;
                List polylineList = this.polyline == null ? EmptyList.INSTANCE : this.polyline;
                // The record stores the level passed by collectNode and the checked bounds object
                // instead of the four raw coordinates.
                return new RegionNode(id, parentId, code, name, type, this.countryCode, this.parentCode, this.serverPath, this.parentPath, this.downloadAvailable, bounds, level, tileList, polylineList);
            }
            return null;
        }
    }

    /** Node keys that nest further regions at every depth of the document. */
    public static final String[] CHILD_KEYS = { "continents", "countries", "regions", "cities" };
}
