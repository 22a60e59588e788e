package unnamed;

/** Settings of the audio capabilities lookup: context, preset and the offload helper. */
public final class ConfigHolder {
    public Object target;
    public Presets preset;
    public Object extra;
    public Object helper;
}
