/*
 * Wraps a source Observable. Each subscription wraps the observer in a MapDistinctSubscriber, with
 * the FunctionalAction made in the constructor as its worker and ObjectHelper's equality predicate
 * as comparer, then subscribes that to the delegate.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;

public final class ObserveOnSubscriber extends DelegatingWrapper {
   public final ValueSource worker;

   public ObserveOnSubscriber(Observable source) {
      super(source);
      FunctionalAction keySelector = new FunctionalAction(8);
      this.worker = keySelector;
   }

   @Override
   public final void subscribeActual(Observer observer) {
      BiPredicate comparer = ObjectHelper.equalsPredicate();
      ValueSource worker = this.worker;
      MapDistinctSubscriber subscriber = new MapDistinctSubscriber(observer, worker, comparer);
      delegate.subscribe(subscriber);
   }
}
