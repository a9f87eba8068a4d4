/*
 * Static helpers for lite protobuf messages: a null check with a message, a long hash, and a merge
 * of two messages into a new one.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {

  public static final Charset utf8 = Charset.forName("UTF-8");

  public static final byte[] emptyBytes;

  static {
    Charset.forName("ISO-8859-1");
    emptyBytes = new byte[0];
    ByteBuffer.wrap(emptyBytes);
    if (0 - 0 + 0 > Integer.MAX_VALUE) {
      try {
        throw InvalidMessageException.truncated();
      } catch (InvalidMessageException e) {
        throw new IllegalArgumentException(e);
      }
    }
  }

  public static void checkNotNull(Object obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
  }

  public static int hashLong(long v) {
    // Folds the high 32 bits into the low ones by XOR, so 1L << 32 hashes to 1.
    return (int) (v ^ (v >>> 32));
  }

  /**
   * Gets a builder from a through dynamicMethod(5), merges a and then b into it, and builds the
   * result. b must be an instance of the builder's default-instance class, else
   * IllegalArgumentException.
   */
  public static GeneratedMessageLite mergeFrom2(Object a, Object b) {
    GeneratedMessageLite only = (GeneratedMessageLite) (AbstractMessage) a;

    MessageBuilder builder =
        (MessageBuilder) only.dynamicMethod(5);
    builder.mergeFrom(only);
    AbstractMessage other = (AbstractMessage) b;
    if (!builder.defaultInstance.getClass().isInstance(other)) {
      throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    builder.mergeFrom((GeneratedMessageLite) other);
    return builder.build();
  }
}
