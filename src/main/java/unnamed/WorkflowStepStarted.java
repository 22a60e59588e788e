/*
 * Adds a trigger name and a component id to the shared WorkflowEvent columns; the constructor
 * passes its first nine arguments to the base class and keeps the last two itself.
 */
package unnamed;

/**
 * A workflow step started.
 */
public final class WorkflowStepStarted extends WorkflowEvent {
    public final String triggerName;
    public final String componentId;

    public WorkflowStepStarted(EventCreationData creationData, String workflowId, String stepId, String stepType, boolean isFirstStep,
                   boolean isLastStep, Trigger trigger, String packageId, String productId, String triggerName, String componentId) {
        super(creationData, workflowId, stepId, stepType, isFirstStep, isLastStep, trigger, packageId, productId);
        this.triggerName = triggerName;
        this.componentId = componentId;
    }
}
