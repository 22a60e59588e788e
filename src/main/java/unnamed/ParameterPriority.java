package unnamed;

/** How strongly a submitted capture parameter holds against others set for the same key. */
public enum ParameterPriority {
    NORMAL
}
