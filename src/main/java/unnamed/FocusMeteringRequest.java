package unnamed;

import java.util.List;

/**
 * A focus and metering request: the metering points for auto exposure, auto focus and auto white
 * balance, and the delay after which it is cancelled (0 or less: never).
 */
public final class FocusMeteringRequest {
    public final List meteringPointsAe;
    public final List meteringPointsAf;
    public final List meteringPointsAwb;
    public final long autoCancelDurationMs;

    public FocusMeteringRequest(List meteringPointsAe, List meteringPointsAf, List meteringPointsAwb,
            long autoCancelDurationMs) {
        this.meteringPointsAe = meteringPointsAe;
        this.meteringPointsAf = meteringPointsAf;
        this.meteringPointsAwb = meteringPointsAwb;
        this.autoCancelDurationMs = autoCancelDurationMs;
    }
}
