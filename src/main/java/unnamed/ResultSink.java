package unnamed;

import java.util.Map;

/** Receives results: single outcome events, or a map of values. */
public interface ResultSink {
    void invoke(Object event);

    void deliver(Map values);
}
