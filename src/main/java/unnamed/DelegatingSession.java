package unnamed;

/**
 * Adds no behaviour; passes context and returnReplacement to BaseSession.
 */
public class DelegatingSession extends BaseSession implements SessionCallback {


    public DelegatingSession(SegmentContext context, final boolean returnReplacement) {
        super(context, returnReplacement);
    }
}
