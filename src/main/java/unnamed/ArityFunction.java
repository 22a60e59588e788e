package unnamed;

public interface ArityFunction extends FunctionMarker {
    int getArity();
}
