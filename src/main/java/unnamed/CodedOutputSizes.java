package unnamed;

/**
 * The coded output that messages write to, with the sizes of the encoded fields: a tag is the
 * field number shifted left by 3 as a varint, and a varint takes one byte for each 7 bits.
 */
public abstract class CodedOutputSizes {
    public static int tagSize(int fieldNumber) {
        return uInt32Size(fieldNumber << 3);
    }

    public static int uInt32FieldSize(int fieldNumber, int value) {
        return tagSize(fieldNumber) + uInt32Size(value);
    }

    /** Tag, length varint, then the bytes. */
    public static int bytesFieldSize(int fieldNumber, ByteSequence value) {
        int size = value.size();
        return tagSize(fieldNumber) + uInt32Size(size) + size;
    }

    static int uInt32Size(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
