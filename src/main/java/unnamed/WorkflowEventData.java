/*
 * Holds one workflow step event's columns and turns them into a flat JSONObject with snake_case
 * keys, which WorkflowEventPayload nests under "data". The step-started fields (trigger name,
 * component id) and the step-completed outcome all share this one shape. A column that an event
 * kind lacks is simply passed as null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The columns of a workflow step event; unused columns are null.
 */
public final class WorkflowEventData {
    public final String workflowId;
    public final String stepId;
    public final String stepType;
    public final String triggerName;
    public final String outcome;
    public final String componentId;
    public final boolean isFirstStep;
    public final boolean isLastStep;
    public final String triggerType;
    public final String triggerValue;
    public final String packageId;
    public final String productId;

    public WorkflowEventData(String workflowId, String stepId, String stepType, String triggerName, String outcome, String componentId, boolean isFirstStep, boolean isLastStep, String triggerType, String triggerValue, String packageId, String productId, int defaultsMask) {
        // defaultsMask marks the arguments the caller left at their null default.
        this.workflowId = workflowId;
        this.stepId = stepId;
        this.stepType = stepType;
        this.triggerName = triggerName;
        this.outcome = outcome;
        this.componentId = componentId;
        this.isFirstStep = isFirstStep;
        this.isLastStep = isLastStep;
        this.triggerType = triggerType;
        this.triggerValue = triggerValue;
        this.packageId = packageId;
        this.productId = productId;
    }

    /**
     * JSONObject.put with a null value removes the key rather than storing JSON null, so null
     * columns are left out. For example, a step-started event with outcome null yields JSON with
     * no "outcome" key.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("workflow_id", workflowId);
        json.put("step_id", stepId);
        json.put("step_type", stepType);
        json.put("trigger_name", triggerName);
        json.put("outcome", outcome);
        json.put("component_id", componentId);
        // Both flags are primitives, so is_first_step and is_last_step appear in every object this
        // builds, even when every string column is null.
        json.put("is_first_step", isFirstStep);
        json.put("is_last_step", isLastStep);
        json.put("trigger_type", triggerType);
        json.put("trigger_value", triggerValue);
        json.put("package_id", packageId);
        json.put("product_id", productId);
        return json;
    }
}
