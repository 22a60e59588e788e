/*
 * Settles a WebView JsResult when it is handed a JsEvent. On success, mode 0 confirms or cancels
 * according to the event's value, and any other mode just confirms. A failed event instead sends
 * its error to the owner's host reporter.
 */
package unnamed;

import android.webkit.JsResult;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class JsResultResponder implements Function1 {
    /**
     * 0 picks the confirm-or-cancel answer; any other value picks the plain confirm in the default
     * branch.
     */
    public final /* synthetic */ byte mode;
    public final /* synthetic */ WebViewOwner owner;
    public final /* synthetic */ JsResult result;

    public JsResultResponder(final WebViewOwner owner, final JsResult result, final byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final Object invoke(final Object object) {
        switch (this.mode) {
            default: {
                final JsEvent jsEvent = (JsEvent) object;
                if (jsEvent.failed) {
                    final Throwable error = jsEvent.error;
                    // A failed event that carries no error throws NullPointerException here,
                    // before anything is reported.
                    Objects.requireNonNull(error);
                    this.owner.host.reporter.reportThrowable(error);
                }
                else {
                    this.result.confirm();
                }
                return null;
            }
            case 0: {
                final JsEvent jsEvent = (JsEvent) object;
                if (!jsEvent.failed) {
                    // Only an actual Boolean.TRUE confirms; false, null or any non-Boolean value
                    // cancels.
                    if (Boolean.TRUE.equals(jsEvent.value)) {
                        this.result.confirm();
                        return null;
                    }
                    else {
                        this.result.cancel();
                        return null;
                    }
                }
                else {
                    final Throwable error = jsEvent.error;
                    Objects.requireNonNull(error);
                    this.owner.host.reporter.reportThrowable(error);
                    return null;
                }
            }
        }
    }
}
