package io.flutter.plugin.platform;

import io.flutter.embedding.engine.FlutterJNI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ReplyAdapter;
import unnamed.ResizeRequest;

/**
 * Stand-in for the Flutter engine's platform-views controllers: records the calls the
 * platform_views channels make in {@link #calls}; the views and textures it keeps are plain maps.
 */
public final class d {
    public final Surfaces b = new Surfaces();
    public final Textures c = new Textures();
    public final Hybrid d = new Hybrid();
    public final List<String> calls = new ArrayList<>();

    public void e(int id) {
        calls.add("clearFocus " + id);
    }

    public void f(int id, double top, double left) {
        calls.add("offset " + id + " " + top + " " + left);
    }

    public void g(int id, long gestureId) {
        calls.add("rejectGesture " + id + " " + gestureId);
    }

    public void h(Object touch) {
        calls.add("touch");
    }

    /** A resize takes effect at once; the new size goes back through the adapter. */
    public void i(Object request, Object reply) {
        ResizeRequest resize = (ResizeRequest) request;
        calls.add("resize " + resize.viewId);
        ((ReplyAdapter) reply).resized(resize.width, resize.height);
    }

    public void j(int id, int direction) {
        calls.add("setDirection " + id + " " + direction);
    }

    /** The SurfaceControl path: views by id. */
    public static final class Surfaces {
        public FlutterJNI e;
        public final Map<Integer, Object> views = new HashMap<>();

        public Object b(int id) {
            return views.get(id);
        }
    }

    /** The texture path: each created view gets the next texture id. */
    public static final class Textures {
        public final c a = new c();
        public final List<Object> requests = new ArrayList<>();
        public long nextTextureId;

        public long a(Object request) {
            requests.add(request);
            return nextTextureId++;
        }

        public void b(int id) {
            requests.add("dispose " + id);
        }
    }

    /** The hybrid path: a holds the view factory registry. */
    public static final class Hybrid {
        public Object a;
        public final List<Integer> disposed = new ArrayList<>();

        public void k(int id) {
            disposed.add(id);
        }
    }
}
