package unnamed;

/** The webview plugin's View API, holding the registrar that reports its errors. */
public final class ViewHostApi {
    public final ErrorReporter reporter;

    public ViewHostApi(ErrorReporter reporter) {
        this.reporter = reporter;
    }
}
