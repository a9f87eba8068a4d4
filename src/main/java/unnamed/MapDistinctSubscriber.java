/*
 * Passes an item downstream only when the key mapped from it differs, by the comparer, from the
 * key of the item just before it. The item itself is forwarded, not its key. poll offers the same
 * filtering over a queue-backed upstream, but compares keys with ObjectHelper.equals instead of
 * the comparer. requestFusion always returns 0, which grants no fusion mode.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class MapDistinctSubscriber implements Observer, QueueDisposable {

   public final Observer downstream;
   public final ValueSource mapper;
   public final BiPredicate comparer;
   public QueueDisposable queue;
   public boolean done;
   public Disposable upstream;
   public Object lastValue;
   /**
    * Stays false until the first item arrives, so the first item always passes.
    */
   public boolean hasValue;

   public MapDistinctSubscriber(Observer actual, ValueSource keySelector, BiPredicate comparer) {
      this.downstream = actual;
      this.mapper = keySelector;
      this.comparer = comparer;
   }

   @Override
   public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         if (d instanceof QueueDisposable) {
            this.queue = (QueueDisposable)d;
         }

         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public void onNext(Object t) {
      if (!this.done) {
         Observer a = this.downstream;

         Object k;
         try {
            k = this.mapper.apply(t);
            if (this.hasValue) {
               Object p = this.lastValue;
               boolean c = this.comparer.test(p, k);
               // lastValue is updated even when an item is dropped, so each item is compared with
               // the key of the item just before it. For example, keys 1, 1, 2 let the first and
               // third items through.
               this.lastValue = k;
               if (c) {
                  return;
               }
            } else {
               this.hasValue = true;
               this.lastValue = k;
            }
         } catch (Throwable e) {
            // A failure in the mapper or comparer rethrows fatal errors, disposes the upstream,
            // and ends the stream with that error.
            Exceptions.throwIfFatal(e);
            this.upstream.dispose();
            this.onError(e);
            return;
         }

         a.onNext(t);
      }

   }

   @Override
   public void onError(Throwable t) {
      // A terminal event that arrives after done goes to RxJavaPlugins.onError, so downstream sees
      // at most one terminal event.
      if (this.done) {
         RxJavaPlugins.onError(t);
      } else {
         this.done = true;
         this.downstream.onError(t);
      }

   }

   @Override
   public void onComplete() {
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   @Override
   public int requestFusion(int mode) {
      return 0;
   }

   @Override
   public boolean offer(Object value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public boolean offer(Object v1, Object v2) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public Object poll() throws Exception {
      // Drops queued items whose key equals the previous one, using ObjectHelper.equals. A null
      // from the queue means it is empty.
      while (true) {
         Object v = this.queue.poll();
         if (v == null) {
            return null;
         }

         Object k = this.mapper.apply(v);
         if (!this.hasValue) {
            this.hasValue = true;
            this.lastValue = k;
            return v;
         }

         Object p = this.lastValue;
         if (!ObjectHelper.equals(p, k)) {
            this.lastValue = k;
            return v;
         }
         this.lastValue = k;
      }
   }

   @Override
   public boolean isEmpty() {
      return this.queue.isEmpty();
   }

   @Override
   public void clear() {
      this.queue.clear();
   }

   @Override
   public void dispose() {
      this.upstream.dispose();
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }
}
