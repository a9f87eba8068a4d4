package unnamed;

/**
 * Takes the keyframe animations of its contents, to drive them with its own progress.
 */
public interface AnimationHost {
    void addAnimation(KeyframeValueAnimation animation);
}
