package unnamed;

import java.util.Map;

/** What the "flutter/processtext" channel asks of the app (ProcessorHolder.secondary). */
public interface ProcessTextHandler {
    // Activity id to label of each text action the device offers.
    Map<String, String> queryTextActions();

    void processTextAction(String id, String text, boolean readOnly, ChannelResult result);
}
