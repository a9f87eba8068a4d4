package unnamed;

/**
 * Carries the finished favourite-pager job (FavImageSaver or FavRemoveHolder) to its UI step in
 * TaskRunner (27 and 28).
 */
public final class FavActionContext {
    public final Object target;

    public FavActionContext(Object target) {
        this.target = target;
    }
}
