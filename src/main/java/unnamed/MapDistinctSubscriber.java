package unnamed;

/**
 * Passes on only items whose mapped key differs from the previous item's key. For example, keys a,
 * a, b, a emit the first, third and fourth items.
 */
public final class MapDistinctSubscriber implements StreamObserver, FusedQueue {

   public final StreamObserver downstream;
   public final ValueSource mapper;
   public final FunctionalAction comparer;
   public FusedQueue queue;
   public boolean done;
   public DisposableResource upstream;
   public Object lastValue;
   public boolean hasValue;

   public MapDistinctSubscriber(StreamObserver actual, ValueSource keySelector, FunctionalAction comparer) {
      this.downstream = actual;
      this.mapper = keySelector;
      this.comparer = comparer;
   }

   @Override
   public void onSubscribe(DisposableResource d) {
      if (DisposableChecks.validate(this.upstream, d)) {
         this.upstream = d;
         if (d instanceof FusedQueue) {
            this.queue = (FusedQueue)d;
         }

         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public void onNext(Object t) {
      if (!this.done) {
         StreamObserver a = this.downstream;

         Object k;
         try {
            k = this.mapper.apply(t);
            if (this.hasValue) {
               Object p = this.lastValue;
               boolean c = ErrorHandler.objectsEqual(p, k);
               // The last key is updated even for a repeat, so each item is compared with its
               // immediate predecessor.
               this.lastValue = k;
               if (c) {
                  return;
               }
            } else {
               this.hasValue = true;
               this.lastValue = k;
            }
         } catch (Throwable e) {
            // A mapper failure cancels upstream and ends the stream with that error.
            ErrorHandler.throwIfFatal(e);
            this.upstream.dispose();
            this.onError(e);
            return;
         }

         a.onNext(t);
      }

   }

   @Override
   public void onError(Throwable t) {
      // An error arriving after termination goes to the global handler instead of downstream.
      if (this.done) {
         ErrorHandler.reportError(t);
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
   public int requestFusion() {
      return 0;
   }

   @Override
   public boolean offer(Object value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   /**
    * Skips repeats in a loop. null means the fused queue is empty, not that a null item was seen.
    */
   @Override
   public Object poll() {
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
         if (!ErrorHandler.objectsEqual(p, k)) {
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
}
