package com.fenvetro.mobui.listener;

/**
 * Receives notice when the application goes idle and when it becomes active again.
 */
public interface IdleStateListener {
	
	/**
	 * Informs an registered listener that application doesn't respond for <i>idleTimeSec</i>
	 *  
	 * @param idleTimeSec
	 */
	void becomeIdle(int idleTimeSec);
	
	/**
	 * Informs that application is active again
	 */
	void becomeActive();
}
