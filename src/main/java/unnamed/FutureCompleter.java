/*
 * Holds the completing side of a future and guards against it being abandoned. set, setException
 * and cancel each mark the holder obsolete, and when the future accepts the outcome they drop the
 * completer, callback and tag references. finalize is the safety net: a future still pending when
 * the holder is collected is failed with a message naming the tag, and futureCallback is set only
 * if none of the three completion methods ever ran.
 */
package unnamed;

public final class FutureCompleter {
   public CompleterRef completer;
   public FailingExceptionHandler futureCallback;
   public boolean obsolete;
   public Object tag;

   public final boolean set(Object value) {
      boolean result = true;
      // obsolete is set before the attempt, so even a rejected or missing completer counts as used
      // and finalize will then leave futureCallback alone.
      this.obsolete = true;
      CompleterRef completer = this.completer;
      // Returns false when no completer remains, as on a second call after a successful one, or
      // when the future refuses the value because it is already done.
      if (completer == null || !completer.future.set(value)) {
         result = false;
      }

      if (result) {
         this.tag = null;
         this.completer = null;
         this.futureCallback = null;
      }

      return result;
   }

   public final void cancel() {
      this.obsolete = true;
      CompleterRef completer = this.completer;
      // cancel(true) is passed on as given; the references are cleared only if the future actually
      // moved to cancelled.
      if (completer != null && completer.future.cancel(true)) {
         this.tag = null;
         this.completer = null;
         this.futureCallback = null;
      }

   }

   public final boolean setException(Throwable error) {
      boolean result = true;
      this.obsolete = true;
      CompleterRef completer = this.completer;
      if (completer == null || !completer.future.setException(error)) {
         result = false;
      }

      if (result) {
         this.tag = null;
         this.completer = null;
         this.futureCallback = null;
      }

      return result;
   }

   @Override
   public final void finalize() {
      CompleterRef completer = this.completer;
      if (completer != null && !completer.future.isDone()) {
         StringBuilder message = new StringBuilder("The completer object was garbage collected - this future would otherwise never complete. The tag was: ");
         message.append(this.tag);
         ExceptionWrapper exception = new ExceptionWrapper(message.toString(), (byte)1);
         // The tag is put in the message so that the leaked completer can be traced back to
         // whoever created it.
         completer.fail(exception);
      }

      if (!this.obsolete) {
         FutureBase callback = this.futureCallback;
         if (callback != null) {
            callback.set(null);
         }
      }

   }
}
