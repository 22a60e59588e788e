/*
 * Immutable value describing an icon component whose settings may be partly absent: visibility,
 * image location and formats, size, colour, spacing and background. The constructor takes a bit
 * mask saying which arguments were supplied, and each unsupplied one falls back to a default.
 * Equality, hashing and the text form all cover the same nine fields in the same order, so two
 * instances built from the same supplied values compare equal and hash alike.
 */
package unnamed;

public final class PartialIconComponent implements PartialComponent {
   public static final PartialIconComponentCompanion Companion = new PartialIconComponentCompanion();
   public final Boolean visible;
   public final String baseUrl;
   public final String iconName;
   public final IconFormats formats;
   public final ComponentSize size;
   public final ColorStyle color;
   public final Spacing padding;
   public final Spacing margin;
   public final IconBackground iconBackground;

   /**
    * Each bit of mask marks one argument as supplied, in field order from bit 1 for visible up to
    * bit 256 for iconBackground; when a bit is clear, the passed value is discarded. For example,
    * mask 6 keeps baseUrl and iconName, sets visible to TRUE and sets every other field to null.
    */
   public PartialIconComponent(int mask, Boolean visible, String baseUrl, String iconName, IconFormats formats, ComponentSize size, ColorStyle color, Spacing padding, Spacing margin, IconBackground iconBackground) {
      // visible is the only field whose default is not null: without bit 1 it becomes TRUE, so it
      // is null only if a caller sets bit 1 and passes null.
      if ((mask & 1) == 0) {
         this.visible = Boolean.TRUE;
      } else {
         this.visible = visible;
      }

      if ((mask & 2) == 0) {
         this.baseUrl = null;
      } else {
         this.baseUrl = baseUrl;
      }

      if ((mask & 4) == 0) {
         this.iconName = null;
      } else {
         this.iconName = iconName;
      }

      if ((mask & 8) == 0) {
         this.formats = null;
      } else {
         this.formats = formats;
      }

      if ((mask & 16) == 0) {
         this.size = null;
      } else {
         this.size = size;
      }

      if ((mask & 32) == 0) {
         this.color = null;
      } else {
         this.color = color;
      }

      if ((mask & 64) == 0) {
         this.padding = null;
      } else {
         this.padding = padding;
      }

      if ((mask & 128) == 0) {
         this.margin = null;
      } else {
         this.margin = margin;
      }

      if ((mask & 256) == 0) {
         this.iconBackground = null;
      } else {
         this.iconBackground = iconBackground;
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PartialIconComponent)) {
         return false;
      } else {
         PartialIconComponent component = (PartialIconComponent)other;
         // Fields are compared one at a time with Checks.areEqual, returning false at the first
         // difference.
         if (!Checks.areEqual(this.visible, component.visible)) {
            return false;
         } else if (!Checks.areEqual(this.baseUrl, component.baseUrl)) {
            return false;
         } else if (!Checks.areEqual(this.iconName, component.iconName)) {
            return false;
         } else if (!Checks.areEqual(this.formats, component.formats)) {
            return false;
         } else if (!Checks.areEqual(this.size, component.size)) {
            return false;
         } else if (!Checks.areEqual(this.color, component.color)) {
            return false;
         } else if (!Checks.areEqual(this.padding, component.padding)) {
            return false;
         } else if (!Checks.areEqual(this.margin, component.margin)) {
            return false;
         } else {
            return Checks.areEqual(this.iconBackground, component.iconBackground);
         }
      }
   }

   public int hashCode() {
      Boolean visible = this.visible;
      int backgroundHash = 0;
      int visibleHash;
      if (visible == null) {
         visibleHash = 0;
      } else {
         visibleHash = visible.hashCode();
      }

      String baseUrl = this.baseUrl;
      int baseUrlHash;
      if (baseUrl == null) {
         baseUrlHash = 0;
      } else {
         baseUrlHash = baseUrl.hashCode();
      }

      String iconName = this.iconName;
      int iconNameHash;
      if (iconName == null) {
         iconNameHash = 0;
      } else {
         iconNameHash = iconName.hashCode();
      }

      IconFormats formats = this.formats;
      int formatsHash;
      if (formats == null) {
         formatsHash = 0;
      } else {
         // formats contributes the hash of its value field rather than its own hashCode.
         formatsHash = formats.value.hashCode();
      }

      ComponentSize size = this.size;
      int sizeHash;
      if (size == null) {
         sizeHash = 0;
      } else {
         sizeHash = size.hashCode();
      }

      ColorStyle color = this.color;
      int colorHash;
      if (color == null) {
         colorHash = 0;
      } else {
         colorHash = color.hashCode();
      }

      Spacing padding = this.padding;
      int paddingHash;
      if (padding == null) {
         paddingHash = 0;
      } else {
         paddingHash = padding.hashCode();
      }

      Spacing margin = this.margin;
      int marginHash;
      if (margin == null) {
         marginHash = 0;
      } else {
         marginHash = margin.hashCode();
      }

      IconBackground iconBackground = this.iconBackground;
      if (iconBackground != null) {
         backgroundHash = iconBackground.hashCode();
      }

      // The fields are folded in declaration order, multiplying the running total by 31 before
      // adding each one; a null field adds 0, so an instance with every field null hashes to 0.
      return (((((((visibleHash * 31 + baseUrlHash) * 31 + iconNameHash) * 31 + formatsHash) * 31 + sizeHash) * 31 + colorHash) * 31 + paddingHash) * 31 + marginHash) * 31 + backgroundHash;
   }

   public String toString() {
      // Fields are printed in declaration order, and null ones appear as the text null.
      return "PartialIconComponent(visible=" + this.visible + ", baseUrl=" + this.baseUrl + ", iconName=" + this.iconName + ", formats=" + this.formats + ", size=" + this.size + ", color=" + this.color + ", padding=" + this.padding + ", margin=" + this.margin + ", iconBackground=" + this.iconBackground + ")";
   }
}
