// Stand-in for the androidx.webkit support-library boundary: the webkit-to-compat converter
// interface, used only as a proxy target type.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
