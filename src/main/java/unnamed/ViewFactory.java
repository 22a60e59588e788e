package unnamed;

import android.content.Context;
import android.view.View;

/** Makes the platform views of one view type; codec decodes their creation arguments. */
public abstract class ViewFactory {
    public final MessageCoder codec;

    protected ViewFactory(MessageCoder codec) {
        this.codec = codec;
    }

    public abstract PlatformView create(Context context, Object args);

    /** A created platform view. */
    public interface PlatformView {
        View getView();
    }
}
