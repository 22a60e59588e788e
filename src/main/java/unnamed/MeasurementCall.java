package unnamed;

/**
 * A call queued for the measurement service: run() does execute(); when it throws, onFailure()
 * tells the caller that no answer will come. timestamp is when the task was made, in wall-clock
 * millis.
 */
public abstract class MeasurementCall implements Runnable {
    public final long timestamp = System.currentTimeMillis();
    public final MeasurementClient client;
    public final boolean reportErrors;

    public MeasurementCall(MeasurementClient client, boolean reportErrors) {
        this.client = client;
        this.reportErrors = reportErrors;
    }

    public abstract void execute();

    public void onFailure() {
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            onFailure();
            if (reportErrors) {
                android.util.Log.w("FA", "Measurement call failed", e);
            }
        }
    }
}
