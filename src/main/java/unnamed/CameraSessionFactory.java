/*
 * Static helpers that pass their arguments straight to the camera2 constructors for extension
 * session configurations, input configurations and multi-resolution stream info; touch does
 * nothing.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;

import java.util.ArrayList;

public abstract class CameraSessionFactory {
   public static void touch() {
   }

   public static ExtensionSessionConfiguration createExtensionSessionConfiguration(int extension, ArrayList outputs, CameraExecutor executor, CameraExtensionSession.StateCallback callback) {
      return new ExtensionSessionConfiguration(extension, outputs, executor, callback);
   }

   public static InputConfiguration createInputConfiguration(int format, ArrayList streams) {
      // The parameter order is swapped on the way through: the stream list is passed first and the
      // format second, matching the InputConfiguration constructor that takes a collection of
      // stream infos.
      return new InputConfiguration(streams, format);
   }

   public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int width, int height, String physicalCameraId) {
      return new MultiResolutionStreamInfo(width, height, physicalCameraId);
   }
}
