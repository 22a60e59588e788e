package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth's Play services API client (a sign-in service): no backend is
 * reachable, so each call fails.
 */
public final class AuthApiClient {
    public Task execute(Object request) {
        return Tasks.forException(new IllegalStateException("Auth API is not available"));
    }
}
