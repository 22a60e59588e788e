/*
 * Decides which camera stream use case values may go with which capture kinds. Two immutable
 * tables are built once at class load and map a use case number to its allowed kinds: one for
 * single use cases and one for stream sharing. Both stay empty below API 33.
 * createStreamUseCaseOption writes a use case into a copy of a config,
 * isUseCaseCombinationSupported checks kinds against the tables, and isStabilizationSupported
 * reads the zero-shutter-lag and capture mode options.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StreamUseCases {
   public static final ConfigOption STREAM_USE_CASE_KEY = new ConfigOption("camera2.streamSpec.streamUseCase", long.class, null);
   public static final BuildableMap streamSharingUseCases;
   public static final BuildableMap supportedUseCases;

   static {
      Long videoCall = 3L;
      Long previewVideoStill = 4L;
      BuildableMap supported = MapFactory.createBuilder();
      int sdk = Build.VERSION.SDK_INT;
      CaptureKind video = CaptureKind.VIDEO_CAPTURE;
      CaptureKind image = CaptureKind.IMAGE_CAPTURE;
      CaptureKind preview = CaptureKind.PREVIEW;
      // From API 33, use cases 4 and 1 allow preview, metering-repeating and image analysis, 2
      // allows only image capture and 3 only video capture. Below that the table is empty, so
      // every lookup in it fails.
      if (sdk >= 33) {
         supported.put(previewVideoStill, ArrayUtils.toSet(new CaptureKind[]{preview, CaptureKind.METERING_REPEATING, CaptureKind.IMAGE_ANALYSIS}));
         supported.put(1L, ArrayUtils.toSet(new CaptureKind[]{preview, CaptureKind.METERING_REPEATING, CaptureKind.IMAGE_ANALYSIS}));
         supported.put(2L, MiscUtils.singletonSet(image));
         supported.put(videoCall, MiscUtils.singletonSet(video));
      }

      supportedUseCases = supported.build();
      BuildableMap sharing = MapFactory.createBuilder();
      // For sharing, use case 4 must cover exactly preview, image and video, and use case 3
      // exactly preview and video.
      if (sdk >= 33) {
         sharing.put(previewVideoStill, ArrayUtils.toSet(new CaptureKind[]{preview, image, video}));
         sharing.put(videoCall, ArrayUtils.toSet(new CaptureKind[]{preview, video}));
      }

      streamSharingUseCases = sharing.build();
   }

   /**
    * Returns null when the config already holds an equal value, meaning nothing has to change. A
    * stored 3L with a requested 3L gives null, while an absent option or a stored 2L gives a new
    * wrapper over a copy carrying the new value.
    */
   public static OptionsWrapper createStreamUseCaseOption(OptionConfig config, Long useCase) {
      ConfigOption key = STREAM_USE_CASE_KEY;
      if (config.containsOption(key)) {
         Object current = config.retrieveOption(key);
         if (Objects.equals(current, useCase)) {
            return null;
         }
      }

      MutableOptions options = MutableOptions.from(config);
      options.insertOption(key, useCase);
      return new OptionsWrapper(options);
   }

   /**
    * True only when the zero-shutter-lag-disabled option is absent or false, the capture mode
    * option is present and equal to 2, and captureKind has ordinal 0. A missing capture mode gives
    * false.
    */
   public static boolean isStabilizationSupported(OptionConfig config, CaptureKind captureKind) {
      boolean supported = false;
      Object disabled = config.retrieveOptionOr(ImplementationOptions.OPTION_ZSL_DISABLED, Boolean.FALSE);
      if (!(Boolean)disabled) {
         ConfigOption key = CaptureConfigKeys.OPTION_CAPTURE_MODE;
         if (config.containsOption(key)) {
            Object mode = config.retrieveOption(key);
            int modeValue = ((Number)mode).intValue();
            if (captureKind.ordinal() == 0 && modeValue == 2) {
               supported = true;
            }
         }
      }

      return supported;
   }

   public static boolean isUseCaseCombinationSupported(CaptureKind captureKind, long useCase, List captureKinds) {
      boolean result;
      // Below API 33 the result is always false.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         if (captureKind == CaptureKind.STREAM_SHARING) {
            BuildableMap sharing = streamSharingUseCases;
            Long key = useCase;
            if (sharing.containsKey(key)) {
               Set allowed = (Set)sharing.get(useCase);
               boolean matches;
               // The list must be the same size as the allowed set and each item must be in it.
               // Use case 3 with [PREVIEW, VIDEO_CAPTURE] matches, while [PREVIEW] alone fails on
               // size.
               if (captureKinds.size() != allowed.size()) {
                  matches = false;
               } else {
                  Iterator iterator = captureKinds.iterator();

                  while(true) {
                     if (!iterator.hasNext()) {
                        matches = true;
                        break;
                     }

                     if (!allowed.contains((CaptureKind)iterator.next())) {
                        matches = false;
                        break;
                     }
                  }
               }

               result = matches;
               return result;
            }

            result = false;
            return result;
         }

         // For any other kind the list is ignored and only captureKind itself must be in the use
         // case's set; an unknown use case gives false.
         BuildableMap supported = supportedUseCases;
         Long key = useCase;
         if (supported.containsKey(key)) {
            Set allowed = (Set)supported.get(useCase);
            if (allowed.contains(captureKind)) {
               result = true;
               return result;
            }

            result = false;
            return result;
         }
      }

      result = false;
      return result;
   }
}
