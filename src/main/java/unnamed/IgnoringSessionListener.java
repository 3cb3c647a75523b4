/*
 * Implements every SessionListener callback by logging a warning that the event was ignored, and
 * takes no other action. It keeps no per-instance state, so one shared instance serves all
 * callers. getDelay is the only callback that returns a value, and it gives 0 without logging.
 */
package unnamed;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.logging.LogCategory;

import java.util.List;

public class IgnoringSessionListener implements SessionListener {
  public static final LogCategory LOG = LogCategory.getInstance(IgnoringSessionListener.class);
  /**
   * Eagerly built singleton that getInstance returns.
   */
  public static final IgnoringSessionListener INSTANCE = new IgnoringSessionListener();

  public static IgnoringSessionListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void applyUpdateComplete(LiveObject lo) {
    // The LiveObject is included in the message through string concatenation, so a null argument
    // prints as "null".
    LOG.warn("SessionListener.applyUpdateComplete(" + lo + ") event ignored");
  }

  @Override
  public void applyUpdateStarted(LiveObject lo) {
    LOG.warn("SessionListener.applyUpdateStarted(" + lo + ") event ignored");
  }

  @Override
  public void establismentFailed(TransportException exception) {
    // The exception goes to the logger as a separate argument rather than being concatenated into
    // the message.
    LOG.warn("SessionListener.establismentFailed() event ignored: ", exception);
  }

  @Override
  public void establismentSucceded(String hostAddress) {
    LOG.warn("SessionListener.establismentSucceded() event ignored");
  }

  @Override
  public int getDelay() {
    // Reports zero delay and, unlike the other callbacks, writes no warning.
    return 0;
  }

  @Override
  public void negotiationComplete(List list) {
    LOG.warn("SessionListener.negotiationComplete(" + list + ") ignored");
  }

  @Override
  public void negotiationStarted(List list) {
    LOG.warn("SessionListener.negotiationStarted(" + list + ") ignored");
  }

  @Override
  public void sessionReset(TransportException exception) {
    LOG.warn("SessionListener.sessionReset() event ignored: ", exception);
  }

  @Override
  public void setSessionNotResponding(boolean notResponding) {
    LOG.warn("SessionListener.setSessionNotResponding(" + notResponding + ") event ignored");
  }

  @Override
  public void unrecoverableError(RuntimeException exception) {
    LOG.warn("SessionListener.unrecoverableError() event ignored: ", exception);
  }
}
