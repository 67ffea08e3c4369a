/*
 * Reads image header data from a ByteBuffer. Single bytes come back unsigned, and unsigned shorts
 * are assembled high byte first. read, skip and rewind move the buffer's position, which is the
 * only state.
 */
package app.remoteconfig;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferSource implements StreamReader, SeekableReader {
   public final ByteBuffer buffer;

   public ByteBufferSource(ByteBuffer buffer, int mode) {
      switch (mode) {
         case 1:
            // mode 1 reads multi-byte values in big-endian order
            this.buffer = buffer;
            buffer.order(ByteOrder.BIG_ENDIAN);
            return;
         default:
            // Other modes keep whatever byte order the buffer already has.
            this.buffer = buffer;
            return;
      }
   }

   @Override
   public void close() {
   }

   @Override
   public int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
      int high = this.readByte() << 8;
      // Bytes 0x12 then 0x34 give 0x1234, whatever the buffer's byte order.
      return this.readByte() | high;
   }

   @Override
   public Object rewind() {
      ByteBuffer buffer = this.buffer;
      ((Buffer)buffer).position(0);
      return buffer;
   }

   @Override
   public int read(byte[] target, int length) {
      ByteBuffer buffer = this.buffer;
      int count = Math.min(length, buffer.remaining());
      // Returns -1 both at the end of data and when length is 0.
      if (count == 0) {
         return -1;
      } else {
         buffer.get(target, 0, count);
         return count;
      }
   }

   @Override
   public short readByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
      ByteBuffer buffer = this.buffer;
      if (buffer.remaining() < 1) {
         throw new DefaultImageHeaderParser$Reader$EndOfFileException();
      } else {
         // Masking keeps a 0xFF byte from sign-extending to -1, so it reads as 255.
         return (short)(buffer.get() & 255);
      }
   }

   @Override
   public long skip(long count) {
      ByteBuffer buffer = this.buffer;
      // Clamped to what remains: skipping 25 with 10 left moves 10 and returns 10. The int cast
      // cannot overflow, since the minimum never exceeds remaining.
      int skipped = (int)Math.min((long)buffer.remaining(), count);
      ((Buffer)buffer).position(buffer.position() + skipped);
      return (long)skipped;
   }
}
