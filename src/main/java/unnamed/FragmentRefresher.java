/*
 * Holds a fragment host so that refresh() can flush the host's manager.
 */
package unnamed;

public final class FragmentRefresher {
    public final FragmentHost host;

    public FragmentRefresher(androidx.fragment.app.k host) {
        this.host = host;
    }

    public final void refresh() {
        host.manager.flush();
    }
}
