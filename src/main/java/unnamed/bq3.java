package unnamed;

/**
 * A metadata entry that points at a URL.
 */
public final class bq3 extends vc3 {
    public final String url;

    public bq3(String first, String second, String url, String third) {
        super(first, second, third);
        this.url = url;
    }
}
