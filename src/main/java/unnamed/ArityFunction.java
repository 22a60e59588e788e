package unnamed;

public interface ArityFunction extends kotlin.Function {
    int getArity();
}
