/*
 * Immutable value holding a list of log requests; its equality, hash and text form all come from
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBatch {
   public final ArrayList logRequests;

   public BatchedLogRequest(ArrayList logRequests) {
      this.logRequests = logRequests;
   }

   public boolean equals(Object other) {
      if (other != this) {
         if (other instanceof LogRequestBatch) {
            ArrayList otherRequests = ((BatchedLogRequest)other).logRequests;
            return this.logRequests.equals(otherRequests);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The list's hash is XORed with the constant 1000003, so two batches with equal lists hash
      // alike.
      return this.logRequests.hashCode() ^ 1000003;
   }

   public String toString() {
      return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
   }
}
