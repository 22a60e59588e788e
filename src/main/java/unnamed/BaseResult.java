package unnamed;

/** The outcome of a purchases request: a SuccessResult or an ErrorResult. */
public abstract class BaseResult {
}
