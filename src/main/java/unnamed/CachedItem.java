package unnamed;

import com.airbnb.lottie.LottieComposition;

/**
 * A loaded animation (lottie's LottieComposition), as the memory cache holds it. scale is the
 * frame the animation ends at, where default keyframes end.
 */
public class CachedItem extends LottieComposition {
    public float scale;
}
