package unnamed;

/**
 * The layer that a shape's content is made for (lottie's BaseLayer, here BaseRenderer).
 */
public interface ContentContext {
}
