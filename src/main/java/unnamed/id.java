package unnamed;

/**
 * A capture request on its way through the processing stages: b receives the main stage's
 * outcome, c (optional) the additional stage's, and e runs the stages.
 */
public final class id {
    public final ri4 b;
    public final ri4 c;
    public final km e;

    public id(ri4 primaryTarget, ri4 secondaryTarget, km controller) {
        this.b = primaryTarget;
        this.c = secondaryTarget;
        this.e = controller;
    }
}
