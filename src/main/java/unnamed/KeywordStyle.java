/*
 * TokenStyle subclass with one shared keyword instance, tagged 1, built through the public
 * constructor.
 */
package unnamed;

public final class KeywordStyle extends TokenStyle {
    public static final KeywordStyle KEYWORD_INSTANCE = new KeywordStyle(TokenKind.KEYWORD, (byte) 1);

    public KeywordStyle(TokenKind kind, byte tag) {
        super(kind, tag);
    }
}
