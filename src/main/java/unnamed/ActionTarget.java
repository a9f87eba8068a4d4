package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * The drawable that plays an animation (lottie's LottieDrawable): its contents ask it to redraw,
 * and it says whether shapes may merge their paths.
 */
public class ActionTarget extends LottieDrawable {
    public boolean mergePathsEnabled;
}
