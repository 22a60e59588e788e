/*
 * Routes one camera API message to a CameraApiWrapper operation chosen by kind and sends the
 * outcome back through the MessageReply. Kinds 0, 1 and the default branch run synchronously and
 * reply with the result of SharedHelpers.singletonList(null) on success. On failure they reply
 * with a three-element error list: code, message and details for an ApiException, or else the
 * exception's simple class name, its toString and a cause-plus-stack-trace string. Kind 2 instead
 * hands the reply to a ReplyCallback and starts an asynchronous capture, so its reply arrives
 * after onMessage returns.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Handles one of the camera API messages; {@link #kind} selects which one.
 */
public final class ApiMessageHandler implements MessageHandler {
  /**
   * Fixed at construction; 0 creates an image capture, 1 sets flash mode, 2 takes a picture, and
   * every other value sets target rotation.
   */
  public final byte kind;
  public final CameraApiWrapper api;

  public ApiMessageHandler(CameraApiWrapper api, byte kind) {
    this.kind = kind;
    this.api = api;
  }

  @Override
  public final void onMessage(Object message, MessageReply reply) {
    switch (kind) {
      case 0:
        {
          // Arguments are unpacked before the try block, so a wrong type or a short list throws
          // out of onMessage instead of becoming an error reply.
          List<Object> args = (List<Object>) message;
          // Unboxing cast: a null identifier throws NullPointerException, while the later boxed
          // arguments may pass null through to createImageCapture.
          long identifier = (long) args.get(0);
          CaptureResolutionSelector resolutionSelector = (CaptureResolutionSelector) args.get(1);
          Long targetRotation = (Long) args.get(2);
          FlashModeOption flashMode = (FlashModeOption) args.get(3);
          Long jpegQuality = (Long) args.get(4);
          Boolean enableHdr = (Boolean) args.get(5);
          List wrapped;
          try {
            // The new capture object is registered in the instance manager under the
            // caller-supplied identifier, so later messages can refer to it.
            api.registrar.instanceManager
                .addDartCreatedInstance(
                    CameraApiWrapper.createImageCapture(
                        resolutionSelector, targetRotation, flashMode, jpegQuality, enableHdr),
                    identifier);
            wrapped = SharedHelpers.singletonList(null);
          } catch (Throwable exception) {
            // Error replies keep a fixed three-slot shape so the receiver can read code, message
            // and details by position.
            if (exception instanceof ApiException) {
              ApiException apiException = (ApiException) exception;
              wrapped =
                  ListUtils.listOf(
                      new Object[] {apiException.code, apiException.message, apiException.details});
            } else {
              wrapped =
                  ListUtils.listOf(
                      new String[] {
                        exception.getClass().getSimpleName(),
                        exception.toString(),
                        StringHelpers.formatCause(
                            "Cause: ",
                            ", Stacktrace: ",
                            Log.getStackTraceString(exception),
                            exception.getCause())
                      });
            }
          }
          // Reached on both success and failure, so this branch replies exactly once.
          reply.sendMessage(wrapped);
          return;
        }
      case 1:
        {
          List<Object> args = (List<Object>) message;
          ImageCaptureUseCase imageCapture = (ImageCaptureUseCase) args.get(0);
          FlashModeOption flashMode = (FlashModeOption) args.get(1);
          List wrapped;
          try {
            CameraApiWrapper.setFlashMode(imageCapture, flashMode);
            wrapped = SharedHelpers.singletonList(null);
          } catch (Throwable exception) {
            if (exception instanceof ApiException) {
              ApiException apiException = (ApiException) exception;
              wrapped =
                  ListUtils.listOf(
                      new Object[] {apiException.code, apiException.message, apiException.details});
            } else {
              wrapped =
                  ListUtils.listOf(
                      new String[] {
                        exception.getClass().getSimpleName(),
                        exception.toString(),
                        StringHelpers.formatCause(
                            "Cause: ",
                            ", Stacktrace: ",
                            Log.getStackTraceString(exception),
                            exception.getCause())
                      });
            }
          }
          reply.sendMessage(wrapped);
          return;
        }
      case 2:
        {
          List<Object> args = (List<Object>) message;
          ImageCaptureUseCase imageCapture = (ImageCaptureUseCase) args.get(0);
          ImageSavedListener listener = (ImageSavedListener) args.get(1);
          // Holds the reply until capture finishes; an error raised before capture starts is also
          // delivered through it.
          ReplyCallback callback = new ReplyCallback(reply, (byte) 8);
          CameraRegistrar registrar = api.registrar;
          File cacheDir = registrar.context.getCacheDir();
          File file;
          try {
            // createTempFile picks a unique name starting with CAP and ending in .jpg inside the
            // app cache directory.
            file = File.createTempFile("CAP", ".jpg", cacheDir);
          } catch (IOException | SecurityException e) {
            // If no temporary file can be made, the error goes to the callback and no capture is
            // started.
            Failures.deliver(e, callback);
            return;
          }
          OutputFileSpec output = new OutputFileSpec(file);
          // The holder bundles api, target file, reply callback and listener so the capture
          // callback can reach them all.
          SharedStateHolder holder = new SharedStateHolder();
          holder.fourth = api;
          holder.first = file;
          holder.second = callback;
          holder.third = listener;
          // Results are dispatched on the main executor of the registrar's context; this branch
          // returns without replying itself.
          imageCapture.takePicture(
              output, CameraUtils.getMainExecutor(registrar.context), holder);
          return;
        }
      // Any kind other than 0, 1 or 2 sets the target rotation.
      default:
        {
          List<Object> args = (List<Object>) message;
          ImageCaptureUseCase imageCapture = (ImageCaptureUseCase) args.get(0);
          long rotation = (long) args.get(1);
          List wrapped;
          try {
            // The long rotation is narrowed to int, so values outside the int range wrap rather
            // than fail.
            imageCapture.setTargetRotation((int) rotation);
            wrapped = SharedHelpers.singletonList(null);
          } catch (Throwable exception) {
            if (exception instanceof ApiException) {
              ApiException apiException = (ApiException) exception;
              wrapped =
                  ListUtils.listOf(
                      new Object[] {apiException.code, apiException.message, apiException.details});
            } else {
              wrapped =
                  ListUtils.listOf(
                      new String[] {
                        exception.getClass().getSimpleName(),
                        exception.toString(),
                        StringHelpers.formatCause(
                            "Cause: ",
                            ", Stacktrace: ",
                            Log.getStackTraceString(exception),
                            exception.getCause())
                      });
            }
          }
          reply.sendMessage(wrapped);
          return;
        }
    }
  }
}
