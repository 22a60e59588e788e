package unnamed;

/** Something that keeps a reference to the current Flutter renderer. */
public interface RendererBinding {
    void attachRenderer(io.flutter.embedding.engine.renderer.e renderer);

    void detachRenderer();
}
