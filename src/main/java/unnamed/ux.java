package unnamed;

import com.airbnb.lottie.LottieListener;

/**
 * Receives the result of an animation-loading task (lottie's LottieListener).
 */
public interface ux extends LottieListener {
}
