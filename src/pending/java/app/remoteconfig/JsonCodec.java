/*
 * Converts values to and from JSON text, with a TypeRef describing the expected shape. serialize
 * borrows a char buffer from the shared CharBufferPool under its lock, writes the value through a
 * JsonSerializer into a JsonWriter, and releases the writer in a finally block. parse reads one
 * value through a ValueParser, then requires the input to end there and reports an error on any
 * trailing content.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class JsonCodec {
    public static final JsonCodec instance = new JsonCodec();
    public final SettingsState cache = new SettingsState(8);
    public final MapRenderer defaultFormat = BufferedWrite.defaultRenderer;
    public final ObjectPool pool = new ObjectPool(7);

    public final String serialize(TypeRef type, Object obj) {
        // Calling getClass() raises a NullPointerException right away when type is null.
        type.getClass();
        JsonWriter jsonWriter = new JsonWriter((byte) 0, 5);
        CharBufferPool charBufferPool = CharBufferPool.shared;
        char[] buffer = null;
        // Reuse a pooled char buffer when one is available.
        synchronized (charBufferPool) {
            BufferDeque buffers = charBufferPool.buffers;
            // Takes the most recently returned buffer; an empty pool yields null, and a fresh
            // 128-char array is allocated below instead.
            char[] removed = (char[]) (buffers.isEmpty() ? null : buffers.removeLast());
            if (removed != null) {
                // Keeps the pool's running character total in step with the buffer just taken out.
                charBufferPool.charCount -= removed.length;
                buffer = removed;
            }
        }
        jsonWriter.buf = buffer == null ? new char[128] : buffer;
        try {
            ValueKind valueKind = ValueKind.OBJ;
            // A new serializer cache, sized to the number of value kinds, is made on each call, so
            // calls share no serializer state.
            JsonSerializer[] cache = new JsonSerializer[ValueKind.KINDS.size()];
            SatelliteModeController satelliteModeController = new SatelliteModeController(jsonWriter);
            new JsonSerializer(satelliteModeController, this, valueKind, cache).write(type, obj);
            return jsonWriter.toString();
        } finally {
            // Runs even when writing throws, so the writer is released on every path.
            jsonWriter.release();
        }
    }

    public final Object parse(String str, TypeRef type) {
        type.getClass();
        DrawScope drawScope = new DrawScope(str);
        Object read = new ValueParser(this, ValueKind.OBJ, drawScope, type.rawType()).read(type);
        if (drawScope.peekToken() != 10) {
            // The message quotes the character just before the parser's current position.
            DrawScope.error$default(drawScope, "Expected EOF after parsing, but had " + str.charAt(drawScope.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return read;
    }
}
