package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class GuardSequence implements PageSource {
    public final List items;

    public GuardSequence() {
        this.items = new ArrayList();
    }

    public GuardSequence(ArrayList items) {
        this.items = items;
    }

    /**
     * The list must be non-empty. A static first keyframe gives a point animation, otherwise a
     * path animation.
     */
    @Override // unnamed.PageSource
    public final BaseKeyframeAnimation getPage() {
        List list = this.items;
        if (((Keyframe) list.get(0)).isStatic()) {
            return new PointKeyframeAnimation(list);
        }
        return new PathKeyframeAnimation(list);
    }

    @Override // unnamed.PageSource
    public final List getItems() {
        return this.items;
    }

    /**
     * Static means that the sole entry is the constant one.
     */
    @Override // unnamed.PageSource
    public final boolean isStatic() {
        List list = this.items;
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }
}
