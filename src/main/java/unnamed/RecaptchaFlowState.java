package unnamed;

/** Whether a reCAPTCHA flow is running, and the receiver that waits for its result. */
public final class RecaptchaFlowState {
    public static RecaptchaFlowState instance;

    public boolean inProgress;
    public RecaptchaResultReceiver receiver;
}
