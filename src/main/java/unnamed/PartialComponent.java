package unnamed;

/** A paywall component given only partly, as an override of some of its properties. */
public interface PartialComponent {
}
