/*
 * Callback pair that receives an int count on start and on stop.
 */
package unnamed;

public interface CountCallbacks {

    void onStarted(int count);

    void onStopped(int count);

}
