/*
 * Function1 that receives back events for dispatcher b, with kind choosing the behavior. Both
 * kinds scan the dispatcher's callback deque from newest to oldest for the first enabled
 * BackCallback; kind 0 stores it in the dispatcher's field c, while any other kind only finds it.
 * invoke passes its argument on as a BackEvent2 and always returns the Unit instance.
 */
package unnamed;

import java.util.ListIterator;

public final class DispatcherCallback extends ArityLambda implements Function1 {
    public final int kind;
    public final androidx.activity.b dispatcher;

    public DispatcherCallback(androidx.activity.b dispatcher, int kind) {
        super(1);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    public final void handleBackEvent(BackEvent2 backEvent) {
        int kind = this.kind;
        Object found = null;
        androidx.activity.b dispatcher = this.dispatcher;
        switch (kind) {
            case 0: {
                CallbackDeque callbacks = dispatcher.b;
                // Starting the iterator at size and stepping with previous visits the most
                // recently added callback first.
                ListIterator iterator = callbacks.listIterator(callbacks.size);
                while (iterator.hasPrevious()) {
                    Object candidate = iterator.previous();
                    if (((BackCallback) candidate).enabled) {
                        // The scan stops at the first enabled callback; if none is enabled, found
                        // stays null.
                        found = candidate;
                        break;
                    }
                }
                // the newest enabled callback handles the ongoing back gesture
                dispatcher.c = (BackCallback) found;
                return;
            }
            default: {
                CallbackDeque callbacks = dispatcher.b;
                ListIterator iterator = callbacks.listIterator(callbacks.size);
                while (iterator.hasPrevious()) {
                    Object candidate = iterator.previous();
                    if (((BackCallback) candidate).enabled) {
                        found = candidate;
                        break;
                    }
                }
                BackCallback callback = (BackCallback) found;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.kind) {
            case 0:
                handleBackEvent((BackEvent2) obj);
                return unitObject;
            default:
                handleBackEvent((BackEvent2) obj);
                return unitObject;
        }
    }
}
