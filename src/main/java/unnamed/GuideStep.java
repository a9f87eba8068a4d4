package unnamed;

/**
 * One page of the viewer's first-run guide; each step adds the layer_guide_step1 hint to the overlay.
 */
public final class GuideStep {
}
