package unnamed;

/** Crash reporting settings fetched for the app. */
public final class AppSettings {
}
