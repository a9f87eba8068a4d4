package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Reads a FlowSlot (kotlinx's ChannelIterator): hasNext suspends until an element arrives or the
 * channel closes and gives Boolean.TRUE or FALSE (or COROUTINE_SUSPENDED), then next returns
 * the element.
 */
public interface FlowProducer {
    Object hasNext(Continuation continuation);

    Object next();
}
