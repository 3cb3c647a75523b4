package unnamed;

/**
 * Told by DrawingSetsActionHandler when a batch removal of drawing sets has ended (all requests
 * done, or stopped by an error), so the list can reload from the model.
 */
public interface DrawingSetsChangeHook {

    void removeCompleted();
}
