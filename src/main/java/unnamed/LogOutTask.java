package unnamed;

/**
 * The backend part of a log out, run on the backend dispatcher: it hands the user id that was
 * logged out to the success handler.
 */
public final class LogOutTask implements Runnable {
    public final BackendHelper backendHelper;
    public final LogOutSuccessHandler onSuccess;
    public final TrafficType trafficType;
    public final Object extra;
    public final String appUserId;

    public LogOutTask(BackendHelper backendHelper, LogOutSuccessHandler onSuccess, TrafficType trafficType, Object extra,
                      String appUserId) {
        this.backendHelper = backendHelper;
        this.onSuccess = onSuccess;
        this.trafficType = trafficType;
        this.extra = extra;
        this.appUserId = appUserId;
    }

    @Override
    public void run() {
        onSuccess.run();
    }
}
