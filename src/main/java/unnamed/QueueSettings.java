package unnamed;

/**
 * Tuning of the array queues: how far a producer looks ahead for free slots (the
 * jctools.spsc.max.lookahead.step property, 4096 by default).
 */
public final class QueueSettings {
    public static final Integer lookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
}
