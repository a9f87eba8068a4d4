package unnamed;

/**
 * The model of one layer of an animation (lottie's Layer), which a BaseRenderer draws.
 */
public interface LayerSpec {
}
