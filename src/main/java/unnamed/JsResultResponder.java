package unnamed;

import android.webkit.JsResult;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Routes a finished JsEvent to a WebView JsResult. Mode 0 answers a confirm-style dialog with a
 * yes or no. Every other mode only acknowledges.
 */
public final /* synthetic */ class JsResultResponder implements Function1 {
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
                final WebViewOwner webViewOwner = this.owner;
                final JsResult result = this.result;
                final JsEvent jsEvent = (JsEvent) object;
                // On failure the error is reported and the JsResult gets neither confirm nor
                // cancel.
                if (jsEvent.failed) {
                    final WebViewOwner webViewOwner2 = webViewOwner;
                    final Throwable error = jsEvent.error;
                    Objects.requireNonNull(error);
                    webViewOwner2.host.reporter.reportThrowable(error);
                }
                else {
                    result.confirm();
                }
                return null;
            }
            case 0: {
                final WebViewOwner webViewOwner3 = this.owner;
                final JsResult result2 = this.result;
                final JsEvent jsEvent2 = (JsEvent) object;
                if (!jsEvent2.failed) {
                    // Only Boolean.TRUE confirms. A null, false or non-Boolean value cancels.
                    if (Boolean.TRUE.equals(jsEvent2.value)) {
                        result2.confirm();
                        return null;
                    }
                    else {
                        result2.cancel();
                        return null;
                    }
                }
                else {
                    final WebViewOwner webViewOwner4 = webViewOwner3;
                    final Throwable error2 = jsEvent2.error;
                    Objects.requireNonNull(error2);
                    webViewOwner4.host.reporter.reportThrowable(error2);
                    return null;
                }
            }
        }
    }
}
