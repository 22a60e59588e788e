/*
 * Carries only the shared WorkflowEvent columns and adds no fields; the constructor passes every
 * argument straight to the base class.
 */
package unnamed;

/**
 * A workflow was closed.
 */
public final class WorkflowClosed extends WorkflowEvent {

    public WorkflowClosed(EventCreationData creationData, String workflowId, String stepId, String stepType, boolean isFirstStep,
                   boolean isLastStep, Trigger trigger, String packageId, String productId) {
        super(creationData, workflowId, stepId, stepType, isFirstStep, isLastStep, trigger, packageId, productId);
    }
}
