/*
 * Checks three camera-pipe pieces directly: opening a camera through the camera manager on a
 * dedicated thread, setting a zoom ratio through a request-control interface, and mapping platform
 * exceptions to integer codes. Robolectric's shadow camera manager and characteristics supply the
 * hardware. The camera thread's looper is idled by hand so that queued work runs before the
 * assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The camera-pipe device layer, which no channel reaches: opening a camera, zoom, error mapping. */
@RunWith(RobolectricTestRunner.class)
public class CameraPipeTest {
    @Test
    public void openCameraOpensOnTheCameraThreadAndAnUnknownIdThrowsUnwrapped() {
        Context context = RuntimeEnvironment.getApplication();
        // Only camera 0 is registered, so a request for camera 9 reaches the manager's unknown-id
        // path.
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraThreads threads = new CameraThreads();
        SharedHolder opener = new SharedHolder(new CameraManagerProvider(context), threads);
        List<String> opened = new ArrayList<>();
        CameraDevice.StateCallback callback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                opened.add(camera.getId());
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }
        };
        opener.openCamera("0", callback);
        // The open is posted to the camera thread, so onOpened has not run until that thread's
        // looper is idled.
        shadowOf(threads.getHandler().getLooper()).idle();
        assertEquals(List.of("0"), opened);
        // The manager's IllegalArgumentException propagates as it is, without being wrapped in
        // another type.
        assertThrows(IllegalArgumentException.class, () -> opener.openCamera("9", callback));
    }

    @Test
    public void zoomInRangeSendsTheRatioWithTheOverrideAndOutOfRangeSendsNothing() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // An available settings override of 1 makes the zoom request carry
        // CONTROL_SETTINGS_OVERRIDE 1 alongside the ratio.
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES, new int[] {1});
        SharedHolder zoom = new SharedHolder(new CameraProperties(new CameraInfoDataImpl(characteristics)),
                new Range<>(1f, 8f), (byte) 0);
        List<Map<?, ?>> sent = new ArrayList<>();
        RequestControl control = new RequestControl() {
            @Override
            public PendingResult setParameters(Map parameters, ParameterPriority priority) {
                sent.add(parameters);
                return null;
            }

            @Override
            public PendingResult removeParameters(List keys) {
                return null;
            }
        };
        // Ratio 2 lies within the range 1 to 8, so exactly one parameter map is sent.
        zoom.setZoomRatio(2f, control);
        assertEquals(Map.of(CaptureRequest.CONTROL_ZOOM_RATIO, 2f, CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1),
                sent.get(0));
        // Ratio 9 is outside the range, so the requirement check throws before setParameters is
        // reached and only one map has been sent.
        assertEquals("Failed requirement.",
                assertThrows(IllegalArgumentException.class, () -> zoom.setZoomRatio(9f, control)).getMessage());
        assertEquals(1, sent.size());
        assertEquals(1, MiscUtils.mapCameraException(new CameraAccessException(CameraAccessException.CAMERA_IN_USE)));
        assertEquals(8, MiscUtils.mapCameraException(new SecurityException()));
    }
}
