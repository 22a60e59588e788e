package unnamed;

/** Listens for updates of a ListenerRegistry. */
public interface RegistryListener {
    void onUpdate(UpdateEvent event);
}
