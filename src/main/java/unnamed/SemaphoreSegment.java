/*
 * A kotlinx.coroutines Segment for a semaphore queue, holding SEGMENT_SIZE cells in an
 * AtomicReferenceArray. getMaxSlots reports that same size to the Segment base, which counts
 * cleaned slots against it. Cancelling a waiter writes the CANCELLED marker into its cell and then
 * reports the slot as cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
   public final AtomicReferenceArray cells;

   public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
      super(id, previous, pointers);
      this.cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
   }

   @Override
   public final int getMaxSlots() {
      return SemaphoreConstants.SEGMENT_SIZE;
   }

   // Marks the slot as cancelled and reports it as cleaned.
   public final void onCancellation(int index, CoroutineContext context) {
      Symbol marker = SemaphoreConstants.CANCELLED;
      // The marker is written before onSlotCleaned, so the cell already reads as cancelled when
      // the base class counts it.
      this.cells.set(index, marker);
      this.onSlotCleaned();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SemaphoreSegment[id=");
      builder.append(this.getId());
      builder.append(", hashCode=");
      builder.append(this.hashCode());
      builder.append(']');
      return builder.toString();
   }
}
