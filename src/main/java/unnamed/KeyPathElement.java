package unnamed;

import java.util.ArrayList;

/**
 * A content of an animation that key paths can reach, to set a value callback on one of its
 * properties (lottie's KeyPathElement).
 */
public interface KeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void setValueCallback(EditStack callback, Object property);
}
