package unnamed;

/** How one kind of token is shown, with a tag. */
public abstract class TokenStyle {
    public final TokenKind kind;
    public final byte tag;

    public TokenStyle(TokenKind kind, byte tag) {
        this.kind = kind;
        this.tag = tag;
    }
}
