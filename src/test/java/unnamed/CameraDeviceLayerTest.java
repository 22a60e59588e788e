/*
 * Tests lower camera-pipe pieces directly, without channels. They cover fanning session events out
 * to several callbacks, creating high-speed sessions, refreshing camera presence, and device
 * quirks read from Build fields. They also cover an image reader that tags frames, feature-group
 * resolution, staged-capture dispatch, and logging of a failed observer reply. Each test builds
 * its own collaborators, mostly anonymous classes or a dynamic proxy that record calls into lists,
 * and asserts on the order of those lists. The quirk test changes the static SDK level and
 * restores it in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.media.ImageReader;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The camera-pipe device layer beyond CameraPipeTest: sessions, presence refresh, quirks, frames, feature groups. */
@RunWith(RobolectricTestRunner.class)
public class CameraDeviceLayerTest {
    @Test
    public void sessionEventsReachEveryCallbackWithTheAdapterAndAFailedSessionIsFinalized() {
        // Every callback checks that it was handed the adapter itself and records a question mark
        // otherwise.
        CaptureSessionAdapter adapter = new CaptureSessionAdapter();
        List<String> events = new ArrayList<>();
        List<CameraCaptureSession.StateCallback> callbacks = new ArrayList<>();
        for (String name : new String[] {"a", "b"}) {
            callbacks.add(new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession s) {
                    events.add(name + (s == adapter ? " configured" : "?"));
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession s) {
                    events.add(name + (s == adapter ? " failed" : "?"));
                }

                @Override
                public void onClosed(CameraCaptureSession s) {
                    events.add(name + (s == adapter ? " closed" : "?"));
                }
            });
        }
        // For each event the fan-out calls every callback in list order, so a comes before b in
        // each pair.
        SharedHolder fanOut = new SharedHolder(adapter, new CallbackList(callbacks), (byte) 21);
        fanOut.notifyConfigured("0");
        fanOut.notifyConfigureFailed("0");
        fanOut.notifyClosed("0");
        assertEquals(List.of("a configured", "b configured", "a failed", "b failed", "a closed", "b closed"), events);

        Surface first = new Surface(new SurfaceTexture(1));
        Surface second = new Surface(new SurfaceTexture(2));
        // A LinkedHashMap fixes the iteration order as b then a, and the device must receive its
        // surface list in that same order.
        Map<Object, Surface> surfaces = new LinkedHashMap<>();
        surfaces.put("b", second);
        surfaces.put("a", first);
        ConstrainedHighSpeedSessionFactory factory =
                new ConstrainedHighSpeedSessionFactory((key, surface) -> key + "-out", new CameraModeConfig(1));
        CameraDeviceWrapper device = new CameraDeviceWrapper();
        SessionStateCallback callback = new SessionStateCallback();
        CreatedSessionResult created = (CreatedSessionResult) factory.createCaptureSession(device, surfaces, callback);
        assertEquals(List.of(second, first), device.sessionSurfaces);
        assertEquals(Map.of("b", "b-out", "a", "a-out"), created.outputConfigs.outputs);
        assertFalse(callback.finalized);
        // When the device refuses to create sessions, the factory returns the FAILED sentinel and
        // finalizes the callback; after a success the callback stays unfinalized.
        device.failSessions = true;
        assertSame(SessionResults.FAILED, factory.createCaptureSession(device, surfaces, callback));
        assertTrue(callback.finalized);
    }

    @Test
    public void refreshVisitsEachCameraAndARetrySequenceCancelsThePendingOne() {
        // The task's tag byte picks its action: tag 0 refreshes each camera in list order, and tag
        // 2 also cancels the pending refresh before refreshing both cameras again.
        CameraPresenceProvider provider = new CameraPresenceProvider();
        provider.cameras.add(new CameraEntry("0"));
        provider.cameras.add(new CameraEntry("1"));
        new RefreshTask(provider, (byte) 0).run();
        assertEquals(List.of("0", "1"), provider.refreshed);
        FutureTask<Object> pending = new FutureTask<>(() -> null);
        provider.pendingRefresh = pending;
        new RefreshTask(provider, (byte) 2).run();
        assertTrue(pending.isCancelled());
        assertEquals(List.of("0", "1", "0", "1"), provider.refreshed);
    }

    @Test
    public void deviceQuirksMatchManufacturerOrBrandDeviceModelAndApiLevel() {
        // Each check reads Build fields when called, so the shadow values are set just before each
        // assertion; a HUAWEI manufacturer with device hwane matches even with an unrelated brand.
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setBrand("x");
        ShadowBuild.setDevice("hwane");
        assertTrue(MiscUtils.isHuaweiDevice());
        ShadowBuild.setManufacturer("x");
        ShadowBuild.setBrand("OnePlus");
        ShadowBuild.setDevice("oneplus6t");
        assertTrue(MiscUtils.isOnePlus6T());
        assertFalse(MiscUtils.isOnePlus6());
        // Lowercase model sm-a0575 passes the A05s check, while another model with the same brand
        // and device fails it.
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setDevice("A05S");
        ShadowBuild.setModel("sm-a0575");
        assertTrue(MiscUtils.isSamsungA05s());
        ShadowBuild.setModel("SM-A146");
        assertFalse(MiscUtils.isSamsungA05s());
        ShadowBuild.setDevice("J7XELTE");
        assertTrue(MiscUtils.isSamsungJ7Xelte());
        int sdk = Build.VERSION.SDK_INT;
        RuntimeException shutter = new RuntimeException();
        // An exception whose top stack frame is _enableShutterSound in Camera is mapped according
        // to API level: 11 at level 26 and 10 at level 28.
        shutter.setStackTrace(new StackTraceElement[] {new StackTraceElement("Camera", "_enableShutterSound", null, 1)});
        try {
            // SDK_INT is a static final field, changed here by reflection; the finally block
            // restores it so that later tests in the same runtime see the real level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
            assertFalse(MiscUtils.isSamsungJ7Xelte());
            assertEquals(11, MiscUtils.mapCameraException(shutter));
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            assertEquals(10, MiscUtils.mapCameraException(shutter));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * A fake 4 by 3 frame whose metadata has no tags and carries the given timestamp.
     */
    private static ImageFrame frame(long timestamp) {
        return new ImageFrame() {
            public int getWidth() {
                return 4;
            }

            public int getHeight() {
                return 3;
            }

            public ImageMetadata imageInfo() {
                return new ImageMetadata(null, TagSet.EMPTY, timestamp);
            }
        };
    }

    @Test
    public void readerTagsOnlyTheNextFrameAndRelaysFrameCallsAsItself() {
        // The proxy answers any acquire call with the next queued frame (null, then timestamps 7
        // and 8) and records the first argument of any other call as a listener.
        LinkedList<ImageFrame> frames = new LinkedList<>(java.util.Arrays.asList(null, frame(7), frame(8)));
        List<ImageAvailableListener> added = new ArrayList<>();
        ImageReaderSource source = (ImageReaderSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ImageReaderSource.class},
                (p, m, a) -> m.getName().startsWith("acquire") ? frames.poll() : added.add((ImageAvailableListener) a[0]));
        // The reader wraps the source together with one pending tag bundle; a null frame does not
        // use it up, the first real frame gets key k with value 5, and later frames keep their
        // empty tags.
        ProcessorHolder reader = new ProcessorHolder(source, new TagBundle("k", List.of(5, 6)), (byte) 0);
        assertNull(reader.acquireLatestImage());
        ImageFrame tagged = reader.acquireNextImage();
        assertEquals(List.of(4, 3, 7L), List.of(tagged.getWidth(), tagged.getHeight(), tagged.imageInfo().timestamp()));
        assertEquals(Map.of("k", 5), tagged.imageInfo().tags.tags);
        assertSame(TagSet.EMPTY, reader.acquireLatestImage().imageInfo().tags);
        List<ImageReaderSource> told = new ArrayList<>();
        // A direct executor runs the listener inline, and the listener receives the wrapping
        // reader, not the raw source.
        reader.addListener(told::add, Runnable::run);
        added.get(0).onImageAvailable(source);
        assertEquals(List.of(reader), told);

        // Width, height, format and maximum image count are passed straight through to the
        // platform reader.
        ImageReader image = (ImageReader) MiscUtils.newImageReader(640, 480, 35, 2).reader;
        assertEquals(List.of(640, 480, 35, 2),
                List.of(image.getWidth(), image.getHeight(), image.getImageFormat(), image.getMaxImages()));
    }

    @Test
    public void featureGroupKeepsRequiredAndCompatiblePreferredFeaturesAndRefusesConflicts() {
        CameraFeature hdr = new CameraFeature("HDR", UseCaseCategory.VIDEO_CAPTURE);
        CameraFeature fps60 = new CameraFeature("FPS60", null);
        CameraFeature still = new CameraFeature("STILL", UseCaseCategory.IMAGE_CAPTURE);
        CameraFeature stab = new CameraFeature("STAB", null);
        // The camera supports any set that does not hold both HDR and FPS60, so those two are the
        // only conflicting pair.
        CameraDetails camera = new CameraDetails() {
            public int lensFacing() {
                return 1;
            }

            public boolean supports(Set<CameraFeature> features) {
                return !(features.contains(hdr) && features.contains(fps60));
            }
        };
        List<CameraUseCase> video = List.of(new CameraUseCase("Preview"), new CameraUseCase("VideoCapture"));
        // With nothing required and nothing preferred, no group is built and the result is null.
        assertNull(MergedHandler.resolveFeatureGroup(camera, new SessionSetup(video, Set.of(), List.of())));
        // HDR is required. Of the preferred features, FPS60 conflicts with HDR, STILL needs an
        // image-capture use case that the video setup lacks, and STAB fits, which gives HDR then
        // STAB.
        FeatureGroup group = MergedHandler.resolveFeatureGroup(camera,
                new SessionSetup(video, Set.of(hdr), List.of(fps60, still, stab)));
        assertEquals(List.of(hdr, stab), new ArrayList<>(group.features));
        // A required set that the camera cannot support fails outright rather than dropping one of
        // its members.
        assertEquals("Feature group is not supported", assertThrows(IllegalArgumentException.class,
                () -> MergedHandler.resolveFeatureGroup(camera, new SessionSetup(video, Set.of(hdr, fps60), List.of())))
                .getMessage());
        // A required feature whose use-case category is missing from the setup fails with a
        // message naming both the category and the feature.
        assertEquals("IMAGE_CAPTURE must be added for STILL", assertThrows(IllegalArgumentException.class,
                () -> MergedHandler.resolveFeatureGroup(camera, new SessionSetup(video, Set.of(still), List.of())))
                .getMessage());
        List<CameraUseCase> odd = List.of(new CameraUseCase("Extension"));
        // An unrecognized use case fails with its own message even though STILL would also fail,
        // so the use-case check comes first.
        assertEquals("Extension is not supported", assertThrows(IllegalArgumentException.class,
                () -> MergedHandler.resolveFeatureGroup(camera, new SessionSetup(odd, Set.of(still), List.of())))
                .getMessage());
    }


    /**
     * Logs a completed stage as name, stage number and result, and a failed stage with an
     * exclamation mark.
     */
    private static CaptureStageListener target(List<String> log, String name) {
        return new CaptureStageListener() {
            public void onStageCompleted(int stage, Object result) {
                log.add(name + stage + result);
            }

            public void onStageFailed(int stage, Throwable error) {
                log.add(name + stage + "!");
            }
        };
    }

    @Test
    public void captureStagesReachTheirTargetsAndTheAdditionalOneOnlyWithTwoOutputs() {
        List<String> log = new ArrayList<>();
        SharedStateHolder request = new SharedStateHolder();
        request.third = new StagedCaptureRequest(target(log, "p"), target(log, "s"),
                new CaptureStages(new CaptureStage("M"), new CaptureStage("X"), new CaptureStage("A"), List.of(1, 2)));
        // With two output ids, the main stage goes to the first target as stage 0 and the
        // additional stage to the second target as stage 2; stage X produces no entry.
        request.dispatchCallbacks();
        assertEquals(List.of("p0M", "s2A"), log);
        request.third = new StagedCaptureRequest(target(log, "p"), target(log, "s"),
                new CaptureStages(new CaptureStage("N"), null, new CaptureStage("B"), List.of(1)));
        // With only one output id, only the main stage is dispatched and B is skipped.
        request.dispatchCallbacks();
        assertEquals(List.of("p0M", "s2A", "p0N"), log);
    }

    @Test
    public void aFailedObserverReplyIsRecordedAndASuccessfulOneIsNot() {
        // Tag 13 selects the observer-reply handler, which logs under ErrorReports only when the
        // event reports a failure.
        ByteTaggedFunction onReply = new ByteTaggedFunction((byte) 13);
        onReply.invoke(new JsEvent(null, false, null));
        assertTrue(ShadowLog.getLogsForTag("ErrorReports").isEmpty());
        IllegalStateException error = new IllegalStateException("dart gone");
        onReply.invoke(new JsEvent(null, true, error));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ErrorReports").get(0);
        // The failure is logged at error level with a fixed message and the reply's error
        // attached.
        assertEquals(List.of(Log.ERROR, "Observer.onChanged failed", error), List.of(item.type, item.msg, item.throwable));
    }
}
