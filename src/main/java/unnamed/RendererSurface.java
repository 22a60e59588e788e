package unnamed;

/** A surface that a Flutter renderer draws into; it can be given, paused and released. */
public interface RendererSurface {
    void attachRenderer(io.flutter.embedding.engine.renderer.e renderer);

    void onDetach();

    void hide();
}
