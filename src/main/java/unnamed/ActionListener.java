/*
 * Callback contract: dispatch a target, event and scope, or handle an input.
 */
package unnamed;

public interface ActionListener {
   void dispatch(ActionTarget target, ActionEvent event, ActionScope scope);

   void handle(ActionInput input);
}
