package unnamed;

import java.util.Map;

/**
 * A created capture session: its session parameters and its output configs.
 */
public final class CreatedSessionResult implements CaptureSessionResult {
    public final Map sessionParameters;
    public final OutputConfigMap outputConfigs;

    public CreatedSessionResult(Map sessionParameters, OutputConfigMap outputConfigs) {
        this.sessionParameters = sessionParameters;
        this.outputConfigs = outputConfigs;
    }
}
