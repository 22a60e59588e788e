package unnamed;

/**
 * A finite field GF(size) built from a primitive polynomial, with exponent and logarithm tables
 * for multiplication. generatorBaseOne says whether Reed-Solomon generators start at alpha^1.
 */
public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final boolean generatorBaseOne;
    public final FieldPolynomial zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBaseOne = generatorBase == 1;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new FieldPolynomial(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
