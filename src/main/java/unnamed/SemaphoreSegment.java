package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
   public final AtomicReferenceArray cells;

   public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
      super(id, previous, pointers);
      // Every segment holds segmentSize cells, the same number getSlotCount reports.
      this.cells = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
   }

   @Override
   public final int getSlotCount() {
      return SemaphoreConstants.segmentSize;
   }

   // Marks the slot as cancelled and reports it as cleaned.
   @Override
   public final void onCancellation(int index, SegmentContext context) {
      // Cancelled slots hold the shared marker rather than null, so they stay distinct from cells
      // never written.
      SentinelValue marker = SemaphoreConstants.cancelledMarker;
      this.cells.set(index, marker);
      // Reported only after the marker is stored.
      this.onSlotCleaned();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SemaphoreSegment[id=");
      builder.append(this.id);
      builder.append(", hashCode=");
      builder.append(this.hashCode());
      builder.append(']');
      return builder.toString();
   }
}
