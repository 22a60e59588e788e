/*
 * Maps a 1-based barcode format number to its name by indexing a fixed name table.
 */
package unnamed;

/** Names of the barcode formats, numbered from 1 (8 = EAN_13, 15 = UPC_A). */
public final class BarcodeFormats {
    private static final String[] NAMES = {
        "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF",
        "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"
    };

    private BarcodeFormats() {
    }

    public static String nameOf(int format) {
        // Numbers outside 1 to 17 fall back to their decimal text: 0 gives "0" and 18 gives "18",
        // while 1 gives "AZTEC".
        return format >= 1 && format <= NAMES.length ? NAMES[format - 1] : String.valueOf(format);
    }
}
