package unnamed;

/** Marks ProcessorHolder as a handler bound to a source (kind 2). */
public interface BoundHandler {
}
