// Stand-in for the Flutter engine's renderer: it only keeps the display listeners.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.List;

/** Keeps the display listeners added with a and removed with g. */
public class e {
    public final List<Object> listeners = new ArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void g(Object listener) {
        listeners.remove(listener);
    }
}
