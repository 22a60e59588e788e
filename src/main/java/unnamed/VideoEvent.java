package unnamed;

import java.util.HashMap;

/** A player event as sent to Dart: a map such as {"event": "initialized", ...}. */
public class VideoEvent extends HashMap<String, Object> {
}
