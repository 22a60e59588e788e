package unnamed;

/** The key templates TinkRegistry offers. */
public final class KeyTemplates {
}
