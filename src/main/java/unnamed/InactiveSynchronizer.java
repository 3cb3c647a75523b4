package unnamed;

import com.fenvetro.mobtr.model.Synchronizer;
import com.fenvetro.mobtr.util.logging.LogCategory;

/**
 * Synchronizer of a passivated session: the live object registry belongs to another session
 * meanwhile, so nothing is run; the runnable is dropped.
 */
public final class InactiveSynchronizer implements Synchronizer {

    private static final LogCategory LOG = LogCategory.getInstance(InactiveSynchronizer.class);

    private static final InactiveSynchronizer INSTANCE = new InactiveSynchronizer();

    public static InactiveSynchronizer getInstance() {
        return INSTANCE;
    }

    private InactiveSynchronizer() {
    }

    public void invokeAndWait(Runnable runnable) {
        if (LOG.isDebugEnabled())
            LOG.debug("Inactive session: dropped " + runnable);
    }
}
