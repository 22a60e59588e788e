// Stand-in for the androidx.webkit support-library boundary: the WebView statics interface, used
// only as a proxy target type.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
