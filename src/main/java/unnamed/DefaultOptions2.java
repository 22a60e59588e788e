package unnamed;

public final class DefaultOptions2 extends ModeOptions {
   /**
    * Shared instance in Mode.DEFAULT; reuse it rather than constructing another.
    */
   public static final DefaultOptions2 DEFAULT = new DefaultOptions2(Mode.DEFAULT, new OptionInitializer((byte)8));

   public DefaultOptions2(Mode mode, OptionInitializer initializer) {
      super(mode, initializer);
   }
}
