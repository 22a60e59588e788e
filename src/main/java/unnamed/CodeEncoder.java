package unnamed;

import java.util.EnumMap;

/** Encodes contents as a barcode of the given format (BarcodeFormats numbering). */
public interface CodeEncoder {
    EncodedMatrix encodeUpcA(String contents, int format, EnumMap<?, ?> hints);
}
