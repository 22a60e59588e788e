package unnamed;

/** A value given by an {@link InstanceProvider} and wrapped by {@link ValueWrapper}. */
public interface ProvidedValue {
}
