package unnamed;

/**
 * A measurement component bound to its host (context, log and stores).
 */
public class BaseViewHolder {
    public final ContextHost host;

    public BaseViewHolder(ContextHost host) {
        this.host = host;
    }
}
