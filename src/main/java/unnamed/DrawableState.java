package unnamed;

/**
 * The state that StateDrawables built from one DrawableStateWrapper2 share (glide's GifFrameLoader
 * under GifDrawable's constant state).
 */
public final class DrawableState {
}
