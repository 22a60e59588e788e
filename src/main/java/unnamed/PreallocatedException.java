/*
 * Shared exception instance whose stack trace is replaced with BaseException.EMPTY_TRACE once at
 * class load, so reuse carries no trace of any throw site.
 */
package unnamed;

public final class PreallocatedException extends BaseException {
   public static final PreallocatedException INSTANCE = new PreallocatedException();

   static {
      INSTANCE.setStackTrace(BaseException.EMPTY_TRACE);
   }
}
