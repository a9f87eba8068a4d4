/*
 * Completion node tying a child to a ContinuationJob: invoke casts its argument to Throwable and
 * forwards it to parentCancelled, returning UnitObject.INSTANCE, while childCancelled answers with
 * the result of the job from getJob.
 */
package unnamed;

public final class ChildCancelHandler extends CompletionNode implements ChildLink {
   public final ParentCancellable job;

   public ChildCancelHandler(ContinuationJob job) {
      this.job = job;
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return this.getJob().childCancelled(cause);
   }

   @Override
   public final Object invoke(Object cause) {
      this.parentCancelled((Throwable) cause);
      return UnitObject.INSTANCE;
   }

   @Override
   public final void parentCancelled(Throwable cause) {
      ContinuationJob parent = this.getJob();
      ((ContinuationJob) this.job).parentCancelled(parent);
   }
}
