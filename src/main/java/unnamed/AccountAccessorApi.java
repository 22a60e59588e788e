package unnamed;

import android.os.IInterface;

/**
 * The Play services account accessor interface (IAccountAccessor) behind a binder.
 */
public interface AccountAccessorApi extends IInterface {
}
