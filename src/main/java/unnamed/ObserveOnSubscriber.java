package unnamed;

public final class ObserveOnSubscriber extends DelegatingWrapper {
   public final ValueSource worker;

   /**
    * The key function is always the identity function.
    */
   public ObserveOnSubscriber(DelegateBase source) {
      super(source);
      FunctionalAction keySelector = ErrorHandler.IDENTITY_FUNCTION;
      this.worker = keySelector;
   }

   @Override
   public final void subscribeActual(DownstreamObserver observer) {
      FunctionalAction comparer = ErrorHandler.EQUALITY_PREDICATE;
      ValueSource worker = this.worker;
      // Each subscriber is wrapped with the stored key function and the equality predicate.
      MapDistinctSubscriber subscriber = new MapDistinctSubscriber(observer, worker, comparer);
      delegate.subscribe(subscriber);
   }
}
