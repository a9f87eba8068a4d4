package unnamed;

import java.io.Serializable;

/**
 * Delegates every index to IndexMapper.DEFAULT; it adds only Serializable support.
 */
public final class SerializableMapper extends IndexMapper implements Serializable {
    @Override
    public final int mapIndex(int indexInCharSequence) {
        return IndexMapper.DEFAULT.mapIndex(indexInCharSequence);
    }
}
