package unnamed;

/**
 * A metadata entry that carries its data inline.
 */
public final class jf5 extends vc3 {
    public final rj6 data;

    public jf5(String first, String second, String third, rj6 data) {
        super(first, second, third);
        this.data = data;
    }
}
