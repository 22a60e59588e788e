/*
 * Adds the step's outcome to the shared WorkflowEvent columns; the constructor hands its first
 * nine arguments to the base class and keeps outcome itself.
 */
package unnamed;

/**
 * A workflow step completed.
 */
public final class WorkflowStepCompleted extends WorkflowEvent {
    public final String outcome;

    public WorkflowStepCompleted(EventCreationData creationData, String workflowId, String stepId, String stepType, boolean isFirstStep,
                   boolean isLastStep, Trigger trigger, String packageId, String productId, String outcome) {
        super(creationData, workflowId, stepId, stepType, isFirstStep, isLastStep, trigger, packageId, productId);
        this.outcome = outcome;
    }
}
