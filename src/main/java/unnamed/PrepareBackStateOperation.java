package unnamed;

/**
 * The operation a fragment manager queues when a predictive back gesture starts, to prepare the
 * back stack state the gesture would pop.
 */
public final class PrepareBackStateOperation implements Runnable {
    public final FragmentManager a;

    public PrepareBackStateOperation(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }

    @Override
    public void run() {
        // The manager here keeps no back stack records, so there is no pop state to prepare.
    }
}
