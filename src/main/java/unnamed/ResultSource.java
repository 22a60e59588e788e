package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending load that ResultContinuation resumes.
 */
public interface ResultSource {
    Object load(Object first, Object second, Continuation continuation);
}
