/*
 * UISynchronizer singleton whose invokeAndWait never runs the task; it only logs a warning that
 * names the task's class.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.me.Category;

class KillTaskSynchronizer implements UISynchronizer {
  static Class killTaskSynchronizerClass;
  /**
   * The class object is resolved once by name through classForName, which turns
   * ClassNotFoundException into NoClassDefFoundError.
   */
  private static final Category logger = Category
	  .getInstance(killTaskSynchronizerClass == null ? (killTaskSynchronizerClass = classForName("com.fenvetro.mobtr.net.KillTaskSynchronizer"))
	  : killTaskSynchronizerClass);
  
	static Class classForName(String className) {
	  try {
		  return Class.forName(className);
		} catch (ClassNotFoundException e) {
		  throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
  static private KillTaskSynchronizer INSTANCE = new KillTaskSynchronizer();

  public static KillTaskSynchronizer getInstance() {
	return INSTANCE;
  }

  public void invokeAndWait(final Runnable task) {
	logger.warn("UI Synchronized task ignored: " + task.getClass() + ": " + task);
  }
}
