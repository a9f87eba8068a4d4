package unnamed;

/**
 * Posted on RxBus by HomeActivity when the selection bar is closed; position is the tab whose
 * selection is to be cleared.
 */
public final class SelectionRequest {
    public int position;
}
