package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Supplies App Check tokens: a normal one, or a limited-use one for a single request.
 */
public interface TokenProvider {
    Task getToken();

    Task getLimitedToken();
}
