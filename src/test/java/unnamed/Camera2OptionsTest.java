/*
 * Checks two camera helpers against Robolectric-built metadata and an in-memory option set. The
 * first reads a camera characteristic through the info adapter, and the second turns options into
 * a capture-request map and a stream use-case option.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Camera2 metadata and capture-request options, by the public calls their missing handler would make. */
@RunWith(RobolectricTestRunner.class)
public class Camera2OptionsTest {
    @Test
    public void characteristicsMapTheHardwareLevelAndAnAbsentKeyIsNull() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Raw level 1 is stored so that the adapter's mapping to HardwareLevel.FULL can be
        // checked; LENS_FACING is never set, so reading it must give null.
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, 1);
        CameraInfo camera = new CameraInfo(1);
        camera.metadata = new CameraInfoDataImpl(characteristics);
        CameraInfoAdapter info = new CameraInfoAdapter(camera);
        assertEquals(HardwareLevel.FULL,
                CameraApiWrapper.getCharacteristic(info, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
        assertNull(CameraApiWrapper.getCharacteristic(info, CameraCharacteristics.LENS_FACING));
    }

    @Test
    public void onlySetCaptureRequestKeysReachTheRequestAndAnUnchangedUseCaseIsKept() {
        // Starts from an empty config and adds three options, of which only the capture-request
        // key with a non-null value reaches the map; the null-valued capture-request key and the
        // rotation option are dropped.
        MutableOptions options = MutableOptions.from(new OptionConfig(Collections.emptyMap()));
        options.insertOption(SharedHelpers.createCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE), 1);
        options.insertOption(SharedHelpers.createCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE), null);
        options.insertOption(ImageOutputOptions.OPTION_TARGET_ROTATION, 5);
        assertEquals(Collections.singletonMap(CaptureRequest.CONTROL_AE_MODE, 1),
                SharedHelpers.toCaptureRequestMap(OptionConfig.from(options)));

        // With use case 4 already stored, asking for 4 again gives null because nothing changes,
        // while asking for 3 gives an option whose config carries 3.
        options.insertOption(StreamUseCases.STREAM_USE_CASE_KEY, 4L);
        OptionConfig config = OptionConfig.from(options);
        assertNull(StreamUseCases.createStreamUseCaseOption(config, 4L));
        assertEquals(3L, StreamUseCases.createStreamUseCaseOption(config, 3L).config
                .retrieveOption(StreamUseCases.STREAM_USE_CASE_KEY));
        // The stabilization check reads ordinal 0 as the still-capture kind.
        assertEquals(CaptureKind.IMAGE_CAPTURE, CaptureKind.values()[0]);
    }
}
