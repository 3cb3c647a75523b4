/*
 * Abstract subclass of MessageMatcher that adds no members of its own.
 */
package unnamed;

import com.adobe.mobile.MessageMatcher;

public abstract class BaseMessageMatcher extends MessageMatcher {
}
