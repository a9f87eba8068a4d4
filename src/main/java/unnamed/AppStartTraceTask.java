/*
 * Runnable that calls one static AppStartTrace method on the stored trace, picked by the action
 * code: 0, 1 and 2 each map to their own method, and every other value falls to the default.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceTask implements Runnable {
   public final int action;
   public final AppStartTrace trace;

   public AppStartTraceTask(AppStartTrace trace, int action) {
      this.action = action;
      this.trace = trace;
   }

   @Override
   public final void run() {
      int action = this.action;
      AppStartTrace trace = this.trace;
      switch(action) {
      case 0:
         AppStartTrace.h(trace);
         return;
      case 1:
         AppStartTrace.f(trace);
         return;
      case 2:
         AppStartTrace.g(trace);
         return;
      default:
         AppStartTrace.c(trace);
         return;
      }
   }
}
