package unnamed;

import java.lang.reflect.Constructor;

/** Finds the constructor of an optional extractor extension by class name. */
public final class ExtensionLoader {
    public final String className;

    public ExtensionLoader(String className) {
        this.className = className;
    }

    public Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).asSubclass(ExtensionExtractor.class).getConstructor(int.class);
    }
}
