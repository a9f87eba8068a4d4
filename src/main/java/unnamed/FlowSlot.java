package unnamed;

/**
 * A channel that a flow takes its elements from (kotlinx's ReceiveChannel): iterator reads it,
 * and cancelConsumed cancels it once it has been read, with the failure that ended the reading.
 */
public interface FlowSlot {
    FlowProducer iterator();

    void cancelConsumed(Throwable cause);
}
