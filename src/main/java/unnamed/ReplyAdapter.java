package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Answers a platform-view "resize" call with the size the view took. */
public final class ReplyAdapter {
    private final ChannelResult result;

    public ReplyAdapter(ChannelResult result) {
        this.result = result;
    }

    public void resized(double width, double height) {
        Map<String, Object> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        result.success(size);
    }
}
