package unnamed;

/** Supplies the current installation ids. */
public interface InstallIdProvider {
    InstallIds getInstallIds();
}
