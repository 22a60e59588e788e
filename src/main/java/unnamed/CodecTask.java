package unnamed;

/** Work done for an encoder; it knows its controller. */
public final class CodecTask {
    public final CodecController controller;

    public CodecTask(CodecController controller) {
        this.controller = controller;
    }
}
