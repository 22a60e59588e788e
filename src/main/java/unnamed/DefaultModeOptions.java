/*
 * Holds the shared default mode options, built once at class load from the default mode and an
 * option initializer.
 */
package unnamed;

public final class DefaultModeOptions extends ModeOptions {
   public static final DefaultModeOptions DEFAULT = new DefaultModeOptions(Mode.DEFAULT, new OptionInitializer((byte)8));

   public DefaultModeOptions(Mode mode, OptionInitializer initializer) {
      super(mode, initializer);
   }
}
