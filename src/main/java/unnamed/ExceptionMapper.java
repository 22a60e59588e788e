package unnamed;

import com.google.android.gms.common.api.Status;

/** Turns a Play services status into the auth exception callers see. */
public final class ExceptionMapper {
    private ExceptionMapper() {
    }

    public static Exception fromStatus(Status status) {
        return new AuthError("ERROR_" + status.statusCode, status.statusMessage);
    }
}
