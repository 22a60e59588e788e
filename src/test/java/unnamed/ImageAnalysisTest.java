/*
 * Builds an ImageAnalysis use case with buildImageAnalysis and checks the options it carries. It
 * then sets and clears an analyzer twice each through CameraXCallHandler, watching the instance
 * manager's cleanup interval and the states the use case publishes. The second test copies the
 * built config and checks that an always-override option keeps its value when a different one is
 * inserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Frame analysis by the public calls its missing ImageAnalysis handler would make. */
@RunWith(RobolectricTestRunner.class)
public class ImageAnalysisTest {
    @Test
    public void analyzerSetAndClearedPublishesEachStateOnce() {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        // The 0, the 30..30 range and 35 come back below as target rotation, frame-rate range and
        // output image format.
        ImageAnalysisUseCase analysis = CameraXCallHandler.buildImageAnalysis(null, 0L, new Range<>(30, 30), 35L);
        OptionConfig options = analysis.currentConfig.config;
        assertEquals(0, options.retrieveOption(ImageOutputOptions.OPTION_TARGET_ROTATION));
        assertEquals(35, options.retrieveOption(ImageAnalysisOptions.OPTION_OUTPUT_IMAGE_FORMAT));
        assertEquals(new Range<>(30, 30), options.retrieveOption(new ConfigOption(
                "camera2.captureRequest.option.android.control.aeTargetFpsRange", Object.class,
                CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE)));
        List<Integer> states = new ArrayList<>();
        // Every state change the use case publishes is recorded in order.
        analysis.stateListeners.add(states::add);
        CameraXCallHandler handler = new CameraXCallHandler(app.camera);
        FrameAnalyzer analyzer = image -> { };
        handler.setAnalyzer(analysis, analyzer);
        // Setting the same analyzer twice publishes one state and sets the cleanup interval to
        // 1000 ms.
        handler.setAnalyzer(analysis, analyzer);
        assertEquals(1000, app.camera.instanceManager.cleanupIntervalMs);
        assertSame(analyzer, analysis.analyzer);
        handler.clearAnalyzer(analysis);
        handler.clearAnalyzer(analysis);
        // Clearing twice restores the 3000 ms interval and publishes state 2 only once.
        assertEquals(3000, app.camera.instanceManager.cleanupIntervalMs);
        assertNull(analysis.analysisHandler.analyzer);
        assertEquals(Arrays.asList(1, 2), states);
    }

    @Test
    public void aCopiedOptionKeepsItsAlwaysOverridePriority() {
        OptionConfig config = CameraXCallHandler.buildImageAnalysis(null, 0L, new Range<>(30, 30), 35L).currentConfig.config;
        ConfigOption fps = SharedHelpers.createCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
        MutableOptions copy = MutableOptions.from(config);
        copy.insertOption(fps, new Range<>(15, 15));
        // The 15..15 insert loses because the existing option has always-override priority.
        assertEquals(new Range<>(30, 30), copy.options.get(fps));
    }
}
