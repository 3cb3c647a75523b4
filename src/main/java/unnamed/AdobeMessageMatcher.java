/*
 * Abstract subclass of MessageMatcher that declares no members of its own.
 */
package unnamed;

import com.adobe.mobile.MessageMatcher;

public abstract class AdobeMessageMatcher extends MessageMatcher
{
}
