package unnamed;

/**
 * A call queued for the measurement service: run() does a(); when it throws, b() tells the caller
 * that no answer will come. a (the field) is when the task was made, in wall-clock millis.
 */
public abstract class MeasurementCall implements Runnable {
    public final long a = System.currentTimeMillis();
    public final MeasurementClient client;
    public final boolean reportErrors;

    public MeasurementCall(MeasurementClient client, boolean reportErrors) {
        this.client = client;
        this.reportErrors = reportErrors;
    }

    public abstract void a();

    public void b() {
    }

    @Override
    public void run() {
        try {
            a();
        } catch (RuntimeException e) {
            b();
            if (reportErrors) {
                android.util.Log.w("FA", "Measurement call failed", e);
            }
        }
    }
}
