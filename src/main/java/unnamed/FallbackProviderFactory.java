package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** The provider factory used when the WebView has no support library: no features, and no entry points. */
public final class FallbackProviderFactory implements ProviderFactory {
    public final byte kind;

    public FallbackProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("The installed WebView has no support-library provider");
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("The installed WebView has no support-library provider");
    }

    @Override
    public String[] supportedFeatures() {
        return new String[0];
    }
}
