package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Finishes a log out: the manager switches to a new anonymous user and the callback gets no
 * error.
 */
public final class LogOutSuccessHandler implements Runnable {
    public final byte kind;
    public final UserIdentityManager identityManager;
    public final String appUserId;
    public final Function1 callback;

    public LogOutSuccessHandler(UserIdentityManager identityManager, String appUserId, Function1 callback, byte kind) {
        this.kind = kind;
        this.identityManager = identityManager;
        this.appUserId = appUserId;
        this.callback = callback;
    }

    @Override
    public void run() {
        identityManager.switchUser("$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", ""));
        callback.invoke(null);
    }
}
