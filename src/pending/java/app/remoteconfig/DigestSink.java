/*
 * Wraps a sink so that each write first feeds the written bytes into a SHA-256 digest and then
 * forwards them unchanged to the delegate. digest holds the running hash.
 */
package app.remoteconfig;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestSink extends DelegatingSink {
   public final MessageDigest digest;

   public DigestSink(DataSink delegate) throws NoSuchAlgorithmException {
      super(delegate);
      MessageDigest instance = MessageDigest.getInstance("SHA-256");
      this.digest = instance;
   }

   /**
    * Throws any caught Throwable unchanged, checked exceptions included, without write having to
    * declare it.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public void write(SegmentBuffer source, long byteCount) {
      try {
         CacheFactory.checkOffsetAndCount(source.size, 0L, byteCount);
         BufferSegment segment = source.head;
         long hashed = 0L;

         // Feed the written bytes segment by segment into the digest, then forward them.
         while(true) {
            if(hashed >= byteCount) {
               super.write(source, byteCount);
               break;
            }

            long limit = (long)segment.limit;
            long pos = (long)segment.pos;
            // Only the needed part of each segment is hashed, but hashed grows by the whole
            // segment. For 10 bytes over segments of 8 and 6, it hashes 8 then 2 and stops at 14.
            this.digest.update(segment.data, segment.pos, (int)Math.min(byteCount - hashed, limit - pos));
            hashed += (long)segment.limit - (long)segment.pos;
            segment = segment.next;
         }
      } catch (Throwable thrown) {
         rethrowUnchecked(thrown);
      }

   }
}
