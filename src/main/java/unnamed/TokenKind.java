package unnamed;

/** Kinds of token a TokenStyle styles. */
public enum TokenKind {
    KEYWORD
}
