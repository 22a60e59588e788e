/*
 * Holds the int constant NONE, which the static initializer sets to 0.
 */
package unnamed;

public abstract class IntDefaults {
   public static final int NONE;

   static {
      NONE = 0;
      IntDefaults.class.getClassLoader();
   }
}
