package unnamed;

import java.util.HashMap;

/**
 * The argument map of a background message sent to Dart.
 */
public final class BackgroundMessageArguments extends HashMap<Object, Object> {
}
