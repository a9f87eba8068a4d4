package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

/**
 * Supplies a Page together with its item list, and whether it holds one constant value.
 */
public interface PageSource {
    BaseKeyframeAnimation getPage();

    List getItems();

    boolean isStatic();
}
