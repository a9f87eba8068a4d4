package unnamed;

import java.io.Serializable;
import kotlin.random.Random;

/**
 * Delegates nextBits to Random.Default; it adds only Serializable support.
 */
public final class SerializableMapper extends Random implements Serializable {
    @Override
    public final int nextBits(int indexInCharSequence) {
        return Random.Default.nextBits(indexInCharSequence);
    }
}
