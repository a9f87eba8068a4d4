package unnamed;

/**
 * The base of HandlerScheduler's worker; it adds nothing to Worker.
 */
public abstract class ViewBase extends Worker {
}
