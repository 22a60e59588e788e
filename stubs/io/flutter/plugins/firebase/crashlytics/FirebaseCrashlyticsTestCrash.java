// Stand-in for the Crashlytics Flutter plugin's test crash: the exception a deliberate crash throws.
package io.flutter.plugins.firebase.crashlytics;

/** Thrown on purpose to test crash reporting. */
public final class FirebaseCrashlyticsTestCrash extends RuntimeException {
}
