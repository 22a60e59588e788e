package unnamed;

import java.util.ArrayList;

/**
 * Queue of the samples written to a track output.
 */
public final class SampleQueue extends TrackOutput {
    public final ArrayList samples = new ArrayList();

    @Override
    public void reset() {
        this.samples.clear();
    }
}
