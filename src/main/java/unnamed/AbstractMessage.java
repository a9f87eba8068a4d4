/*
 * Base for serializable messages: subclasses report a raw size and write themselves out, while
 * getSerializedSize asks the schema once and caches the result on the GeneratedMessageLite.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractMessage {
    protected int memoizedHashCode;

    public abstract int getSerializedSizeRaw();

    public abstract void writeTo(CodedOutputSizes output) throws IOException;

    public final int getSerializedSize(MessageSchema schema) {
        GeneratedMessageLite msg = (GeneratedMessageLite) this;
        int size = msg.memoizedSerializedSize;
        // -1 marks a size not yet computed; every later call returns the stored value.
        if (size == -1) {
            size = schema.getSerializedSize(this);
            msg.memoizedSerializedSize = size;
            return size;
        } else {
            return size;
        }
    }

}
