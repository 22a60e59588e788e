package unnamed;

/**
 * A measurement flag's value, boxed.
 */
public interface op6 {
    Object zza_3();
}
