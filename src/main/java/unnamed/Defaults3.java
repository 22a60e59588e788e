package unnamed;

public abstract class Defaults3 {
   public static final int NONE;

   static {
      NONE = 0;
      Defaults3.class.getClassLoader();
   }
}
