package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The audio sample rates tried, nearest to the target first, when the target rate is not
 * supported.
 */
public final class AudioSampleRates {
    public static final List<Integer> COMMON_SAMPLE_RATES =
            Collections.unmodifiableList(Arrays.asList(8000, 11025, 16000, 22050, 44100, 48000));

    private AudioSampleRates() {
    }
}
