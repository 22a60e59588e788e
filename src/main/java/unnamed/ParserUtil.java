package unnamed;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Small helpers of the media parsers: range clamping and inflating zlib-compressed samples.
 */
public final class ParserUtil {
    private ParserUtil() {
    }

    /** value bounded to min..max. */
    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * When input's remaining bytes are a zlib stream (first byte 0x78), inflates them into output
     * and returns true; returns false and leaves output as it was otherwise, or when the stream is
     * corrupt or incomplete.
     */
    public static boolean maybeInflate(ParsableBuffer input, ParsableBuffer output, Inflater inflater) {
        if (input.bytesLeft() <= 0 || (input.data[input.position] & 0xFF) != 0x78) {
            return false;
        }
        byte[] target = output.data.length >= input.bytesLeft() ? output.data : new byte[input.bytesLeft() * 2];
        int size = 0;
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            while (!inflater.finished() && !inflater.needsDictionary() && !inflater.needsInput()) {
                if (size == target.length) {
                    target = Arrays.copyOf(target, target.length * 2);
                }
                size += inflater.inflate(target, size, target.length - size);
            }
            if (!inflater.finished()) {
                return false;
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
        output.reset(target, size);
        return true;
    }
}
