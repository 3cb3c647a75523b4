package com.fenvetro.mobui;

import com.fenvetro.mobui.component.PasswordField;
import com.fenvetro.mobui.component.Spinner;
import com.fenvetro.mobui.component.extended.XPasswordField;
import com.fenvetro.mobui.component.extended.spinner.XSpinnerInput;
import com.fenvetro.mobui.listener.DialogAnswerListener;
import com.fenvetro.mobui.listener.IdleStateListener;
import com.fenvetro.mobui.navigation.AppNavigationManager;
import com.fenvetro.mobui.navigation.SoftKeysBar;
import com.fenvetro.mobui.navigation.menu.NativeMenu;
import com.fenvetro.mobui.platform.event.PlatformEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.mobui.thread_util.SingletonTimer;
import com.fenvetro.mobui.thread_util.WaitingRunner;

import java.util.TimerTask;
import java.util.Vector;

/**
 * Global manager for LF components.
 * Singleton. Encapsulates all UI aspects: screen, pointer device, keyboard. There are different implementations for
 * different platforms. Finally, one root instance is created, when application starts.
 *
 */
public abstract class UIRoot {
	
	public static final String PLATFORM_PPC = "ppc";
	public static final String PLATFORM_MIDP = "midp";
	public static final String PLATFORM_BB = "bb";
	public static final String PLATFORM_BB_TOUCH = "bb_touch";
	public static final String PLATFORM_ANDROID = "android";
	
	public interface ApplicationStopListener {
		
		public void onApplicationStop();
		
	}
	
	private static UIRoot defaultRoot;	
	private AppNavigationManager appNavigationManager;
	private int timeoitsCount;
	private IdleStateDetectionTask idleStateDetectionTask = new IdleStateDetectionTask();
	private IdleStateListener idleStateListener;
	protected GlobalLayoutListener globalLayoutListener;
	private int idleTimeout = 60000;
	private ApplicationStopListener stopListener;
	
	private boolean pointerIsActive;
	private PlatformEvent currentEvent = null;
	private DialogManager dialogManager = DialogManager.getInstance();
	
	private final Vector /*AlertItem*/ alertStack = new Vector();
	
	private RootContainer rootContainer;

	/**
	 * Enforces the singleton: a second subclass instance throws here, before defaultRoot or
	 * rootContainer is touched. The root container is built last, so it can already see this root
	 * as the default.
	 */
	protected UIRoot() {
		if (defaultRoot != null) 
			throw new IllegalStateException("UIRoot is already initialized: "+defaultRoot.getClass().getName());
		defaultRoot = this;
		rootContainer = new RootContainer(this);
	}
	
    public synchronized void setStopListener(ApplicationStopListener listener) {
          stopListener = listener;
    }

    protected void initNavigationManager() {
        appNavigationManager = new AppNavigationManager();
    }

    public AppNavigationManager getAppNavigationManager() {
        return appNavigationManager;
    }

	public static UIRoot getDefaultRoot() {
		if (defaultRoot == null)
			throw new IllegalStateException("UIRoot has not been initialized");
		return defaultRoot;
	}
	
	public RootContainer getRootContainer() {
		return rootContainer;
	}

	protected void paint() {
		Graphics g = initGraphics();
		rootContainer.paint(g);
		disposeGraphics(g);
	}
	
	//perform necessary operations before requesting repaint
	public void refreshScreen() {
		getRootContainer().invalidateLayout();
		repaint();
	}
	
	/**
	 * Platform specific method to initialize graphics context.
	 * @return Graphics
	 */
	protected abstract Graphics initGraphics();
	
	/**
	 * Platform specific method to release graphics context obtained by initGraphics().
	 * @param g Graphics
	 */
	protected abstract void disposeGraphics(Graphics g);

    /**
     * Each cleanup stage is isolated so that a failure in one is only printed and never stops the
     * later stages. The order is container, then platform resources, then stop listener. The
     * process then always exits with status 0.
     */
    public void stop() {
       try {
            if (rootContainer != null) {
                rootContainer.freeResources();
                rootContainer.removeAllCascade();
            }
       } catch (RuntimeException e) {
            System.out.println(e);
       } catch (Exception e) {
           System.out.println(e);
       } catch ( Throwable e ) {
           System.out.println(e);
       }
       try {freeResources(); } catch ( RuntimeException e ) {
           System.out.println(e);
       } catch ( Exception e ) {
           System.out.println(e);
       } catch ( Throwable e ) {
           System.out.println(e);
       }
       if (stopListener != null) {
            try {
                stopListener.onApplicationStop();
            } catch ( RuntimeException e ) {
                System.out.println(e);
            } catch ( Exception e ) {
                System.out.println(e);
            } catch ( Throwable e ) {
                System.out.println(e);
            }
       }
		System.exit(0);
	}

    protected void freeResources()
    {
    
    }

	// **** SCREEN METHODS  ****

    /**
     * Returns instance of soft keys bar, if non-temporary soft keys bar used in
     * current UIRoot. In other cases returns null.
     */
    public SoftKeysBar getSoftKeysBar() {
        return null;
    }
	
	/**
	 * Makes keyboard visible/dissapeared and switches on proper mode
     * depending on input component type
	 */
	public boolean setKeyboardVisible(boolean visible, Component inputComponent) {

        boolean numericMode = inputComponent instanceof XSpinnerInput ||
                              inputComponent instanceof Spinner;

        boolean passwordMode = inputComponent instanceof XPasswordField ||
                               inputComponent instanceof PasswordField;
		
		return setKeyboardVisible(visible, numericMode, passwordMode);
	}

	/**
	 * Makes keyboard visible/dissapeared and switches on proper mode
	 */
	public boolean setKeyboardVisible(boolean visible, boolean numericMode, boolean passwordMode) {
		return false;
	}
	
	
	// **** INPUT METHODS  ****
	
	/**
	 * Process platform independant event. Event is passed through LF UI component hierarchy
	 * until consumed and then synchronously returned.
     *
	 * @param e PlatformEvent
	 * @return true if event is consumed
	 */
	public final boolean generateEvent(PlatformEvent e) {
		return processEvent(e, null) != null;
	}
	
	/**
	 * Process platform independant event. Event is passed through LF UI component hierarchy
	 * until consumed and then synchronously returned.
	 * This method implemnts acceleration, using  param 'child' - it does not traverse UI again,
	 * and directly delivers event to the "child", usually previous receiver of event, 
	 * (when no one moves or de-attaches UI components on the route)   
	 *
	 * @param e PlatformEvent
	 * @return Component - component that consumed event
	 */
	public final Component processEvent(PlatformEvent e, Component child) {
		// currentEvent is visible through getCurrentEvent() only while the event is being
		// dispatched. The finally block clears it even when a handler throws.
		currentEvent = e;
		try {
			// Any incoming event counts as user activity. It resets the idle counter and restarts
			// the idle timer.
			rescheduleIdleStateDetection();
			if (e instanceof PointerEvent) {
				// A pointer event of type 4 marks the pointer as active and type 5 marks it
				// inactive. While it is active, every non-pointer event is dropped unconsumed and
				// returns null.
				if (PointerEvent.POINTER_TOUCHED == ((PointerEvent) e).getType()) {
					pointerIsActive = true;
				}
				else if (PointerEvent.POINTER_UNTOUCHED == ((PointerEvent) e).getType()) {
					pointerIsActive = false;
				}
			} else {
				if (pointerIsActive) {
					return null;
				}
			}
			
			// Passing a non-null child lets the container deliver straight to that component
			// instead of walking the hierarchy again.
			return rootContainer.acceleratedProcessEvent(e, child);
		}
		finally {
			currentEvent = null;
		}
	}

	
	private void rescheduleIdleStateDetection() {
        if (idleStateListener != null)
           idleStateListener.becomeActive();
		// The old task is cancelled before a new one is scheduled, so only one idle task ever
		// counts. The first becomeIdle fires after idleTimeout ms, then again every idleTimeout
		// ms. With the default of 60000, the calls come at 1 min with count 1, 2 min with count 2,
		// and so on.
		timeoitsCount = 0;
		if (idleStateDetectionTask != null)
			idleStateDetectionTask.cancel();
		idleStateDetectionTask = new IdleStateDetectionTask();
		SingletonTimer.getInstance().schedule(idleStateDetectionTask, idleTimeout, idleTimeout);
	}

	/**
	 * Blocks the calling thread until r has run in the event thread. An exception thrown by r is
	 * rethrown here wrapped in InvocationException.
	 */
	public final void invokeAndWait(Runnable r) throws InvocationException, InterruptedException {
		//TODO - reuse WaitingRunner instances
		WaitingRunner w = new WaitingRunner(r);
		invokeLater(w);
		w.await();
		if (w.getException() != null)
			throw new InvocationException(w.getException());
	}
	
	/**
	 * Can be set only once; a second call throws even when the same listener is passed again.
	 */
	public void setOrientationListener(GlobalLayoutListener l) {
		if (globalLayoutListener != null)
			throw new IllegalStateException("globalLayoutListener is already set");
		globalLayoutListener = l;
	}
	public int getCurrentOrientation() {
		return 2;
	}
	
	public int getIdleTimeout() {
		return idleTimeout;
	}
	
	/**
	 * Takes effect only at the next reschedule, which happens on the next event; the timer already
	 * running is not changed.
	 */
	public void setIdleTimeout(int idleTimeout) {
		this.idleTimeout = idleTimeout;
	}
	
	public void setIdleStateListener(IdleStateListener l) {
       this.idleStateListener = l;
	}
	
	public void removeIdleStateListener() {
		this.idleStateListener = null;
	}

	public abstract FrameBuffer createFrameBuffer(int width, int height);
	
	/**
	 * Initiates display update. It is expected that implementations schedule
	 * painting to be done in the event thread, so changes made before the
	 * call are reflected in the next displayed frame.
	 */
	public abstract void repaint();
	
	/**
	 * Performs actions needed to start application (display first screen, etc)
	 *
	 */
	public abstract void start();
	
	/**
	 * Executes runnable in event thread. Returns immediately, scheduling runnable
	 * for execution.
	 * @param r Runnable to execute
	 */
	public abstract void invokeLater(Runnable r);
	

	public abstract void openURL(String url);
	
	public abstract void alert(final String title, final String text, final boolean exit);
	
	public DialogManager getDialogManager() {
		return dialogManager;
	}

	public PlatformEvent getCurrentEvent() {
		return currentEvent;
	}
	
    public static final String [] DIALOG_BUTTON_NAMES = {"Yes", "No", "Retry", "Cancel"};
    
	/**
	 * Platform-specific API: Asynhronous version of Dialogs.ask_yes_no() 
	 */
	public abstract void askYesNoAsync(final String title, final String text, final DialogAnswerListener l);
	
	/**
	 * Abstract factory method.
	 * @param component Component
	 * @return object defined in implementation
	 */
	public abstract ActiveScreen getActiveScreen(Component component);
	
	/**
	 * Abstract factory method.  
	 * @param id Menu identificator (ids are defined by convention, are implementation-specific)
	 * @return	object defined in implementation
	 */
	public abstract NativeMenu getNativeMenu(int id);
	
	public abstract Metrics getMetrics();
	
	public abstract DeviceConfiguration getDeviceConfiguration();
	
	public abstract boolean tryToDaemonize(Thread thread);
	
	
	/**
	 * Interface that allow to determine platform-specific configuration of device
	 * (buttons, ...)
	 *
	 */
	public interface DeviceConfiguration {
		
		/**
		 * Returns id of platform (PLATFORM_PPC, PLATFORM_BB, etc)
		 * @return String
		 */
		public String getPlatformName();
	
		public boolean hasMenuKey();
		
		public boolean hasSoftKeys();
		
		public boolean activeScreenAvailable();
		
		public boolean hasWheel();
		
		public boolean isTouch();
		
	}

    public boolean isQwertyKeyboard() {
       return true;
    }
	
	/**
	 * Asks the currently focused component, if any, to finish its active
	 * user input.
	 */
	public void finishUserInput() {
		Component fc = GlobalFocusManager.getInstance().getFocusedComponent();
		if (fc != null)
			fc.finishUserInput();
	}
	
	
	// ***** IMLEMENTATION   *****
	
	private class IdleStateDetectionTask extends TimerTask {
		
		public void run() {
			timeoitsCount++;
            if (idleStateListener!=null)
               idleStateListener.becomeIdle(timeoitsCount);
		}
		
	}
	
    public static final class AlertItem {
       final String title;
       final String text;
       final boolean fatal;
       final boolean askYesNo;
       final DialogAnswerListener listener;

       public AlertItem(final String title, final String text, final boolean fatal) {
          this.title = title;
          this.text = text;
          this.fatal = fatal;
          this.askYesNo = false;
          this.listener = null;
       }

       public AlertItem(final String title, final String text, final DialogAnswerListener listener) {
          this.title = title;
          this.text = text;
          this.fatal = false;
          this.askYesNo = true;
          this.listener = listener;
       }


       public String getTitle() {
          return title;
       }

       public String getText() {
          return text;
       }

       public boolean isFatal() {
          return fatal;
       }

       public boolean isAskYesNo() {
          return askYesNo;
       }

       public DialogAnswerListener getListener() {
          return listener;
       }

       /**
        * Equality ignores the listener, so two yes/no alerts with the same title and text count as
        * duplicates even when their listeners differ.
        */
       public boolean equals(Object o) {

         if (this == o) return true;
         if (o == null || getClass() != o.getClass()) return false;

         AlertItem alertItem = (AlertItem) o;

         if (askYesNo != alertItem.askYesNo) return false;
         if (fatal != alertItem.fatal) return false;
         if (text != null ? !text.equals(alertItem.text) : alertItem.text != null) return false;
         if (title != null ? !title.equals(alertItem.title) : alertItem.title != null) return false;

         return true;
       }

       public int hashCode() {
         int result;
         result = (title != null ? title.hashCode() : 0);
         result = 31 * result + (text != null ? text.hashCode() : 0);
         result = 31 * result + (fatal ? 1 : 0);
         result = 31 * result + (askYesNo ? 1 : 0);
         return result;
       }
    }

    /**
     * Returns false and adds nothing when an equal alert is already on the stack. This keeps
     * identical alerts from piling up.
     */
    public final boolean putAlertToStack(final AlertItem item) {
        synchronized (alertStack) {
           if (alertStack.contains(item)) {
              return false;
           }

           alertStack.addElement(item);
           return true;
        }
    }

    public final void removeAlertFromStack(final AlertItem item) {
        synchronized (alertStack) {
           alertStack.removeElement(item);
        }
    }

    /**
     * Like the put and remove methods, this copy locks alertStack, so the snapshot is consistent
     * with concurrent changes.
     */
    public final AlertItem[] enlistAlertStack() {
        synchronized (alertStack) {
        final int size = alertStack.size();
        final AlertItem [] ret = new AlertItem[size];
        for ( int i = 0; i < size; ++i) {
           ret[i] = (AlertItem) alertStack.elementAt(i);
        }

        return ret;
        }
    }

   public boolean isAsyncDialogSupported() {
      return true;
   }
}
