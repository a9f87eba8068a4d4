package unnamed;

import java.util.List;

/**
 * An animated value of a layer over its keyframes; kind tells what the values are (1 whole
 * numbers, 4 scales). It is static when one keyframe holds its value throughout.
 */
public final class KeyframeList {
    public final List keyframes;
    public final int kind;

    public KeyframeList(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }

    public final boolean isStatic() {
        return keyframes.isEmpty() || keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic();
    }
}
