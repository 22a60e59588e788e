package unnamed;

/** A webview plugin object that answers Dart's replies through its host API. */
public final class WebViewOwner {
    public final ViewHostApi host;

    public WebViewOwner(ViewHostApi host) {
        this.host = host;
    }
}
