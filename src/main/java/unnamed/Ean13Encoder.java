package unnamed;

import java.util.EnumMap;

/**
 * Encodes 12 digits (the check digit is added) or 13 digits (the check digit is verified) as an
 * EAN-13 symbol: a one-row matrix of 95 modules, guards included, no quiet zone.
 */
public final class Ean13Encoder {
    // Left-hand odd-parity (L) patterns; R is the complement of L and G is R reversed.
    private static final int[] L = {0x0D, 0x19, 0x13, 0x3D, 0x23, 0x31, 0x2F, 0x3B, 0x37, 0x0B};
    // For each first digit, bit i set means the i-th left digit uses the G pattern.
    private static final int[] PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    public final int kind;

    public Ean13Encoder(int kind) {
        this.kind = kind;
    }

    public EncodedMatrix encode(String contents, int format, EnumMap<?, ?> hints) {
        if (format != 8) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + BarcodeFormats.nameOf(format));
        }
        for (int i = 0; i < contents.length(); i++) {
            if (!Character.isDigit(contents.charAt(i))) {
                throw new IllegalArgumentException("Input should only contain digits 0-9");
            }
        }
        int check;
        if (contents.length() == 12) {
            contents = contents + checkDigit(contents);
        } else if (contents.length() == 13) {
            check = checkDigit(contents.substring(0, 12));
            if (check != contents.charAt(12) - '0') {
                throw new IllegalArgumentException("Contents do not pass checksum");
            }
        } else {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got " + contents.length());
        }
        EncodedMatrix matrix = new EncodedMatrix(95, 1);
        int x = put(matrix, 0, 0x5, 3);
        int parity = PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            int digit = contents.charAt(i) - '0';
            int pattern = ((parity >> (5 - (i - 1))) & 1) != 0 ? reverse(~L[digit] & 0x7F) : L[digit];
            x = put(matrix, x, pattern, 7);
        }
        x = put(matrix, x, 0x0A, 5);
        for (int i = 7; i <= 12; i++) {
            x = put(matrix, x, ~L[contents.charAt(i) - '0'] & 0x7F, 7);
        }
        put(matrix, x, 0x5, 3);
        return matrix;
    }

    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            sum += (i % 2 == 0) ? d : 3 * d;
        }
        return (10 - sum % 10) % 10;
    }

    private static int reverse(int pattern) {
        int out = 0;
        for (int i = 0; i < 7; i++) {
            out = (out << 1) | ((pattern >> i) & 1);
        }
        return out;
    }

    // Writes the low `width` bits of pattern, most significant first.
    private static int put(EncodedMatrix matrix, int x, int pattern, int width) {
        for (int i = width - 1; i >= 0; i--, x++) {
            if (((pattern >> i) & 1) != 0) {
                matrix.set(x, 0);
            }
        }
        return x;
    }
}
