package unnamed;

/**
 * A shape model that makes the content drawn for it on a layer (lottie's ContentModel).
 */
public interface ContentModifier {
    NamedItemSource createContent(ActionTarget actionTarget, CachedItem cachedItem, ContentContext layer);
}
