// Stand-in for the Firebase Sessions SDK registrar (com.google.firebase.sessions): builds plain
// component objects that name what they are and keep the container they came from.
package com.google.firebase.sessions;

/**
 * Component factories of Firebase Sessions: a builds the sessions component, b its settings.
 */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(Object container) {
        return new Component("FirebaseSessions", container);
    }

    public static Object b(Object container) {
        return new Component("SessionsSettings", container);
    }

    /** A built component: its name and the container it was built from. */
    public static final class Component {
        public final String name;
        public final Object container;

        Component(String name, Object container) {
            this.name = name;
            this.container = container;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
