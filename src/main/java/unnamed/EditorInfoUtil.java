package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Helper class that sets {@code EditorInfo#contentMimeTypes}.
 */
public abstract class EditorInfoUtil {
  /**
   * EditorInfo has the contentMimeTypes field only from API 25 on.
   */
  public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
    editorInfo.contentMimeTypes = mimeTypes;
  }
}
