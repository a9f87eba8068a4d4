package unnamed;

public final class ForwardingFlow extends ObservableSource {
   public final Consumer consumer;
   public final int mode;
   public final ObservableSource source;

   public ForwardingFlow(ObservableSource source, Consumer consumer, int mode) {
      this.mode = mode;
      this.source = source;
      this.consumer = consumer;
   }

   @Override
   public final void subscribeActual(Emitter emitter) {
      int mode = this.mode;
      ObservableSource source = this.source;
      // Mode 0 wraps the emitter and consumer in a SafeObserver. Any other mode ignores the
      // consumer and uses SingleObserverAdapter with this flow.
      switch (mode) {
         case 0:
            source.subscribe(new SafeObserver(emitter, this.consumer));
            break;
         default:
            source.subscribe(new SingleObserverAdapter(this, emitter, 0));
      }

   }
}
