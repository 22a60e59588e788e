/*
 * Checks the recording audio helpers with fixed numbers: bitrate scaling, the capture and encode
 * sample rates for a capture-to-encode ratio, the supported-rate lookup, and the settings built
 * from an audio profile.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.media.AudioFormat;
import android.util.Rational;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recording audio maths: bitrate scaling, the capture/encode sample rates and the settings from a profile. */
@RunWith(RobolectricTestRunner.class)
public class AudioRatesTest {
    @Test
    public void bitrateScalesAndRatesFollowTheRatio() {
        // Going from two channels to one halves 256000, and going from 44100 to 22050 Hz halves it
        // again, giving 64000.
        assertEquals(64000, SharedHelpers.computeBitrate(256000, 1, 2, 22050, 44100));
        // A 2/1 ratio doubles the capture rate over the 48000 encode rate, while a 0/1 ratio
        // leaves both at 48000.
        assertEquals("CaptureEncodeRates(captureRate=96000, encodeRate=48000)", SharedHelpers
                .resolveCaptureEncodeSampleRates(48000, 1, AudioFormat.ENCODING_PCM_16BIT, new Rational(2, 1)).toString());
        assertEquals("CaptureEncodeRates(captureRate=48000, encodeRate=48000)", SharedHelpers
                .resolveCaptureEncodeSampleRates(48000, 1, AudioFormat.ENCODING_PCM_16BIT, new Rational(0, 1)).toString());
        assertEquals(44100, SharedHelpers.findSupportedSampleRate(0, AudioFormat.ENCODING_PCM_16BIT, 48000));
        // A profile with 2 channels at 44100 and a 2/1 ratio gives a capture rate of 88200 and an
        // encode rate of 44100, alongside source 5 and format 2.
        ErrorReporter settings = (ErrorReporter) new SharedHolder(null, new AudioProfileData(2, 44100),
                new Rational(2, 1)).get();
        assertEquals(Arrays.asList(5, 2, 2, 88200, 44100), Arrays.asList(settings.audioSource, settings.audioFormat,
                settings.channelCount, settings.captureSampleRate, settings.encodeSampleRate));
    }
}
