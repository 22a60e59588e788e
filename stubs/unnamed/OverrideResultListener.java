// Stand-in for the Billing Lab override-service callback interface.
package unnamed;

/** Told the int result the Billing Lab override service sends back. */
public interface OverrideResultListener {
    void onResult(int result);
}
