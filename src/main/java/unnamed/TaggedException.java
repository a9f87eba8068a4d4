/*
 * A RuntimeException base that carries only a message, plus a static helper that hangs a CauseTag
 * off the deepest cause of a throwable and returns that same throwable.
 */
package unnamed;

import java.util.HashSet;

public abstract class TaggedException extends RuntimeException {

   // Appends a CauseTag for the given tag to the end of the cause chain, unless the root cause already carries it.
   public static Throwable attachTag(Object tag, Throwable throwable) {

      Throwable root = throwable;
      int depth;

      // Walks at most 25 cause links; a deeper chain swaps root for a new RuntimeException, which
      // is no CauseTag, so tagging goes ahead.
      for(depth = 0; root.getCause() != null; ++depth) {
         if (depth >= 25) {
            root = new RuntimeException("Stack too deep to get final cause");
            break;
         }

         root = root.getCause();
      }

      // Tags compare by identity, so an equal but distinct tag object still gets a new CauseTag.
      if (root instanceof CauseTag && ((CauseTag)root).tag == tag) {
         return throwable;
      } else {
         CauseTag cause = new CauseTag(tag);

         HashSet<Throwable> seen = new HashSet<>();
         Throwable current = throwable;

         // The second walk returns untouched after 25 links, or stops early when a cause repeats.
         for(depth = 0; current.getCause() != null; ++depth) {
            if (depth >= 25) {
               return throwable;
            }

            current = current.getCause();
            if (seen.contains(current.getCause())) {
               break;
            }
            seen.add(current.getCause());
         }

         // initCause throws when the deepest throwable already has its cause set; that is
         // swallowed and the throwable comes back untagged.
         try {
            current.initCause(cause);
         } catch (Throwable ignored) {
         }

         return throwable;
      }
   }

   public TaggedException(String str) {
      super(str);
   }
}
