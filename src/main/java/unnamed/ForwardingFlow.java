/*
 * Wraps another Single and, on each subscription, subscribes that source with an observer picked
 * by mode. Mode 0 passes a SafeObserver holding the consumer; any other mode passes a
 * SingleObserverAdapter built from this flow, the downstream observer and index 0.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

public final class ForwardingFlow extends Single {
   public final Consumer consumer;
   public final int mode;
   public final Single source;

   public ForwardingFlow(Single source, Consumer consumer, int mode) {
      this.mode = mode;
      this.source = source;
      this.consumer = consumer;
   }

   @Override
   public final void subscribeActual(SingleObserver emitter) {
      int mode = this.mode;
      Single source = this.source;
      switch (mode) {
         case 0:
            source.subscribe(new SafeObserver(emitter, this.consumer));
            break;
         default:
            source.subscribe(new SingleObserverAdapter(this, emitter, 0));
      }

   }
}
