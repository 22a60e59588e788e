/*
 * Wraps a BillingResult error and hands equality, hash code and string form to that error.
 */
package unnamed;

public final class ErrorResult extends BaseResult {
   public final BillingResult error;

   public ErrorResult(BillingResult billingResult) {
      this.error = billingResult;
   }

   @Override
   public final boolean equals(Object object) {
      // A reference to itself matches at once; otherwise only another ErrorResult whose error is
      // equal matches, so hashCode stays consistent with equals.
      if (this != object) {
         if (object instanceof ErrorResult) {
            ErrorResult other = (ErrorResult)object;
            if (error.equals(other.error)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return error.hashCode();
   }

   @Override
   public final String toString() {
      return "Error(error=" + error + ")";
   }
}
