package unnamed;

/** Keeps the Flutter renderer a view is attached to. */
public final class RendererHolder {
    public io.flutter.embedding.engine.renderer.e renderer;
}
