/*
 * Keeps a polynomial over a GaloisField as coefficients from highest degree down, trimmed of
 * leading zeros, so degree is length minus one; addOrSubtract XORs aligned terms of two same-field
 * polynomials.
 */
package unnamed;

/** A polynomial over a GaloisField, coefficients highest degree first, leading zeros removed. */
public final class FieldPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public FieldPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        int first = 0;
        // Stops at the last coefficient, so an all-zero array keeps one 0 (the zero polynomial);
        // {0,0,3,1} becomes {3,1}.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        if (first == 0) {
            this.coefficients = coefficients;
        } else {
            this.coefficients = new int[coefficients.length - first];
            System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
        }
    }

    public int degree() {
        return coefficients.length - 1;
    }

    // Addition and subtraction are both XOR in a field of characteristic 2.
    public FieldPolynomial addOrSubtract(FieldPolynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Only the zero polynomial keeps a leading 0, and it is the identity for addition.
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }
        int[] small = coefficients;
        int[] large = other.coefficients;
        if (small.length > large.length) {
            small = other.coefficients;
            large = coefficients;
        }
        int[] sum = new int[large.length];
        // Aligns the constant ends: lengths 4 and 2 give offset 2, copying two top terms.
        int offset = large.length - small.length;
        System.arraycopy(large, 0, sum, 0, offset);
        for (int i = offset; i < large.length; i++) {
            sum[i] = small[i - offset] ^ large[i];
        }
        // The constructor trims leading zeros left where equal top terms cancel.
        return new FieldPolynomial(field, sum);
    }
}
