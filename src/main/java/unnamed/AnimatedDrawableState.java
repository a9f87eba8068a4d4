package unnamed;

/**
 * The state that the drawables of one animated image share: its frame loader.
 */
public final class AnimatedDrawableState {
    public final FrameLoader frameLoader;

    public AnimatedDrawableState(FrameLoader frameLoader) {
        this.frameLoader = frameLoader;
    }
}
