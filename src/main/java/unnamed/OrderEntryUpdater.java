package unnamed;

/**
 * Sends the editor request of an order entry to the server once the entry has changed it.
 */
public interface OrderEntryUpdater {

	void requestUpdate();
}
