/*
 * Holds the columns shared by the workflow step events shown here (closed, step started, step
 * completed), each set once in the constructor and never changed. creation returns the creation
 * data passed in. isPriority answers false, and none of the shown subclasses overrides it, so none
 * of these events is marked as priority.
 */
package unnamed;

/**
 * A step of a paywall workflow tracked by the events manager: the columns every step event has.
 */
public abstract class WorkflowEvent implements TrackedEvent {
    public final EventCreationData creationData;
    public final String workflowId;
    public final String stepId;
    public final String stepType;
    public final boolean isFirstStep;
    public final boolean isLastStep;
    public final Trigger trigger;
    public final String packageId;
    public final String productId;

    /**
     * No argument is checked, so null strings and a null trigger are stored as given.
     */
    protected WorkflowEvent(EventCreationData creationData, String workflowId, String stepId, String stepType,
                            boolean isFirstStep, boolean isLastStep, Trigger trigger, String packageId, String productId) {
        this.creationData = creationData;
        this.workflowId = workflowId;
        this.stepId = stepId;
        this.stepType = stepType;
        this.isFirstStep = isFirstStep;
        this.isLastStep = isLastStep;
        this.trigger = trigger;
        this.packageId = packageId;
        this.productId = productId;
    }

    public EventCreationData creation() {
        return creationData;
    }

    @Override
    public boolean isPriority() {
        return false;
    }

    /** What moved the workflow to this step. */
    public static final class Trigger {
        public final String type;
        public final String value;

        public Trigger(String type, String value) {
            this.type = type;
            this.value = value;
        }
    }
}
