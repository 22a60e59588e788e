package unnamed;

import java.nio.ByteBuffer;

/**
 * A platform-view "create" call. mode is 1 for texture, 2 for texture with hybrid fallback and 3
 * for hybrid composition; params holds the encoded creation arguments, or null.
 */
public final class ViewCreationRequest {
    public final int viewId;
    public final String viewType;
    public final double top;
    public final double left;
    public final double width;
    public final double height;
    public final int direction;
    public final int mode;
    public final ByteBuffer params;

    public ViewCreationRequest(int viewId, String viewType, double top, double left, double width, double height, int direction, int mode, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.mode = mode;
        this.params = params;
    }
}
