package unnamed;

/**
 * A job's link to one of its children (kotlinx.coroutines' child handle): i is the child job, and
 * the links of one parent are chained in order.
 */
public final class K9 {
    public final hu i;
    public K9 next;

    public K9(hu child) {
        this.i = child;
    }
}
