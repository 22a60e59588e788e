// Stand-in for the WebView support library's settings boundary.
package org.chromium.support_lib_boundary;

/** The settings setters called on a WebView's support-library settings. */
public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);

    void setWebauthnSupport(int support);
}
