package unnamed;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus. Screens post events (DeleteEvent, RemovedPathsEvent, SelectionRequest,
 * CopyImageTask, FileEvent, LocationsLoadedEvent) and listen to one event class each with ofType.
 * Subscriptions are kept per owner so that one unregister call releases all of an owner's.
 */
public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final HashMap<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** Delivers the event to every current listener of its class. */
    public void post(Object event) {
        bus.onNext(event);
    }

    /** The events of the given class posted from now on. */
    public <T> Observable<T> ofType(Class<T> eventClass) {
        return bus.ofType(eventClass);
    }

    /** Keeps the subscription under its owner until unregister(owner). */
    public synchronized void register(Object owner, Disposable disposable) {
        CompositeDisposable owned = subscriptions.get(owner);
        if (owned == null) {
            owned = new CompositeDisposable();
            subscriptions.put(owner, owned);
        }
        owned.add(disposable);
    }

    /** Disposes every subscription registered under the owner. */
    public synchronized void unregister(Object owner) {
        CompositeDisposable owned = subscriptions.remove(owner);
        if (owned != null) {
            owned.dispose();
        }
    }
}
