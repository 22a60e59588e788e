package unnamed;

/**
 * The camera plugin's host-side CameraSelector API: the registrar whose instance manager keeps
 * the selectors that Dart creates.
 */
public final class ApiHost {
    public final CameraRegistrar registrar;

    public ApiHost(CameraRegistrar registrar) {
        this.registrar = registrar;
    }
}
