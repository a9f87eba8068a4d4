/*
 * Feeds a Glide option's key bytes and value into a cache-key digest, writing the value as
 * big-endian bytes from a reused buffer. Mode 0 writes a Long into an 8-byte buffer and mode 1 an
 * Integer into a 4-byte buffer.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestValueWriter implements Option.CacheKeyUpdater {
   public final int mode;
   public final ByteBuffer buffer;

   public DigestValueWriter(int mode) {
      this.mode = mode;
      if (mode != 1) {
         this.buffer = ByteBuffer.allocate(8);
         return;
      }
      this.buffer = ByteBuffer.allocate(4);
   }

   @Override
   public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
      switch (this.mode) {
         case 0: {
            Long longValue = (Long) value;
            digest.update(keyBytes);
            // The shared buffer is locked and rewound to 0, so concurrent updates can't interleave
            // and each put starts at the front; without the rewind a second putLong would overflow
            // the 8 bytes.
            synchronized (this.buffer) {
               ((Buffer) this.buffer).position(0);
               digest.update(this.buffer.putLong(longValue.longValue()).array());
            }
            break;
         }
         default: {
            Integer intValue = (Integer) value;
            // A null Integer leaves the digest untouched, key bytes included.
            if (intValue != null) {
               digest.update(keyBytes);
               synchronized (this.buffer) {
                  ((Buffer) this.buffer).position(0);
                  digest.update(this.buffer.putInt(intValue.intValue()).array());
               }
            }
         }
      }
   }
}
