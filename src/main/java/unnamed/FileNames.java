/*
 * Turns user-supplied names into file names, and checks that paths stay within a given directory.
 * sanitizeName reduces input to its last path part and replaces the characters matched by
 * INVALID_CHARS. buildFileName applies it to a request's name and, when asked, appends a cleaned
 * extension. resolveInside compares the final path with the directory's canonical form.
 */
package unnamed;

import java.io.File;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class FileNames {
    /**
     * Matches backslash, slash, colon, asterisk, question mark, double quote, angle brackets, pipe
     * and any control character; each match becomes an underscore.
     */
    public static final Regex INVALID_CHARS = new Regex("[\\\\/:*?\"<>|\\p{Cntrl}]");

    // Resolves the name inside the directory and rejects names that lead outside of it.
    public static File resolveInside(File directory, String name) {
        try {
            File target = new File(directory, name);
            // The trailing separator stops a sibling such as /data/app2 from passing as inside
            // /data/app. It also rejects an empty name, whose canonical path equals the directory
            // itself.
            String root = directory.getCanonicalPath() + File.separator;
            String canonicalPath = target.getCanonicalPath();
            if (StringsKt.startsWith(canonicalPath, root, false)) {
                return target;
            }
            throw new SecurityException("Invalid file name");
        } catch (Throwable error) {
            // The SecurityException and any IOException from getCanonicalPath leave this method as
            // they are, without wrapping.
            throw sneakyThrow(error);
        }
    }

    public static String sanitizeName(String input) {
        // getName keeps only the part after the last separator, so "a/b:c.txt" becomes "b:c.txt"
        // and then "b_c.txt".
        String name = new File(input).getName();
        String cleaned = StringsKt.trim(INVALID_CHARS.replace(name, "_")).toString();
        // "///" gives getName "", so it falls back to "file" like "." and "..".
        if (StringsKt.isBlank(cleaned) || cleaned.equals(".") || cleaned.equals("..")) {
            return "file";
        }
        return cleaned;
    }

    public static String buildFileName(FileRequest request) {
        String baseName = sanitizeName(request.fileName);
        if (!request.keepExtension) {
            return baseName;
        }
        String trimmed = StringsKt.trim(request.extension).toString();
        // Dots are stripped from both ends, so " .tar.gz. " becomes "tar.gz" and the result is
        // "name.tar.gz"; an extension made only of dots or spaces adds nothing.
        String extension = StringsKt.trim(trimmed, '.');
        String cleaned = INVALID_CHARS.replace(extension, "_");
        if (cleaned.length() == 0) {
            return baseName.concat("");
        }
        return baseName.concat(".".concat(cleaned));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
