package com.fenvetro.mobui.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import com.fenvetro.mobui.ActiveScreen;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Metrics;
import com.fenvetro.mobui.ResourcesBuilder;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.listener.DialogAnswerListener;
import com.fenvetro.mobui.navigation.DisplayableActionItem;
import com.fenvetro.mobui.navigation.menu.NativeMenu;

import java.util.List;

/**
 * Implementation of {@link UIRoot} for AndroidAPI. 
 */
public class AndroidUIRoot extends UIRoot {
	
	private MobuiSurfaceView view; 

	private AndroidGraphics graphics;
	private AndroidMetrics metrics;

	private AndroidPopupMenu popupMenu;
	private AndroidGlobalMenu globalMenu;
	
	private Context context;
	
	private final Object keyboardMutex = new Object();
	private boolean keyboardUpToDate = true;
	private boolean nextKeyboardVisible, nextKeyboardNumeric, nextKeyboardPassword;
	//Last shown context menu, kept to show it again after the dialogs were destroyed
	private List<DisplayableActionItem> menuItems;
	private CharSequence[] menuLabels;
	//Checking flag is dialogs should be created
	private boolean dialogsDestroyed;
	
	//handler for run task in UI thread
	private Handler handler;
	
	//Android device configuration
	private AndroidDeviceConfiguration androidDeviceConfiguration;
	
	private SurfaceHolder holder;
	private Canvas activeCanvas;
	
	/**
	 * Create new instance and associates it with specified view {@link MobuiSurfaceView#getContext()} will be 
	 * invoked to determine application context. See {@link #setView(MobuiSurfaceView)}
	 * 
	 * @param surface the {@link MobuiSurfaceView} instance to associate with
	 */
	public AndroidUIRoot(MobuiSurfaceView surface) {
		handler = new Handler();
		androidDeviceConfiguration = new AndroidDeviceConfiguration();
		setView(surface);
	}
	
	/**
	 * Associates specified {@link MobuiSurfaceView} with UIRoot instance. 
	 * The following methods are called to initialize platform depended parts of UIRoot:
	 * <ul>
	 * 	<li> {@link com.fenvetro.mobui.ResourcesBuilder#initResources(com.fenvetro.mobui.ResourcesBuilder.Resources)}</li>
	 * </ul>
	 * 
	 * All operations are synchronous. So instance of {@link MobuiSurfaceView} should be ready at this point.
	 * 
	 * @param surface the {@link MobuiSurfaceView} instance to associate with
	 */
	public void setView(MobuiSurfaceView surface) {
		if (surface == null)
			throw new IllegalArgumentException("Surface should not be null!");
		
		this.view = surface;
		this.holder = view.getHolder();
		this.context = view.getContext();
		int width = this.holder.getSurfaceFrame().width();
		int height = this.holder.getSurfaceFrame().height();
		// Before layout the surface frame can be 0x0. The default display size is used instead, so
		// metrics never start at zero.
		if(width == 0 || height == 0){
			Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			width = display.getWidth();
			height = display.getHeight();
		}
		
		this.metrics = new AndroidMetrics(width, height);

		ResourcesBuilder.initResources(new AndroidResources(surface.getContext()));
		
		this.popupMenu = new AndroidPopupMenu(context);
		this.globalMenu = new AndroidGlobalMenu(context);
		holder.addCallback(new SurfaceHolder.Callback() {			
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {}		
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				updateSize(holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
			}		
			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				updateSize(width, height);
			}
		});
		initNavigationManager();
		if(holder.getSurface().isValid()){
			updateSize(holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
		}
	}
	
	private void updateSize(int width, int height){
		// Zero sizes are ignored, keeping the previous metrics and bitmap.
		if(width != 0 && height != 0){
			// The bitmap is created once and recreated only on a real size change, since each call allocates a full
			// ARGB_8888 buffer of width*height*4 bytes, e.g. 480x800 needs 1,536,000 bytes.
			if(graphics == null || width !=  metrics.getScreenWidth() || height != metrics.getScreenHeight()){				
				metrics.updateSizes(width, height);
				graphics = new AndroidGraphics(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
				// The layout is invalidated before repaint, so the next paint lays components out
				// for the new size.
				getRootContainer().invalidateLayout();			
				repaint();
			}			
		}
	}
	
	@Override
	public void repaint() {
		invokeLater(new Runnable() {
			@Override
			public void run() {
				paint();
			}
		});
	}
	
	@Override
	public void start() {
		//do nothing
	}
	
	/**
	 * This implementation of the paint method paints all root content into the offscreen
	 * graphics and draws it onto the surface. 
	 * 
	 * @see com.fenvetro.mobui.UIRoot#paint()
	 */
	@Override
	protected void paint() {
        // lockCanvas returns null while the surface is unavailable, and then the frame is skipped.
        activeCanvas = holder.lockCanvas();
		if(activeCanvas != null){
	        try{
				// Until a valid surface size creates the offscreen graphics, nothing is drawn, but the
				// locked canvas is still posted.
				if(graphics != null){					
					// Painting and copying are done under the holder lock, so the bitmap is copied
					// only after the whole tree has painted into it.
					synchronized(holder) { 
						getRootContainer().paint(graphics);
						activeCanvas.drawBitmap(graphics.getScreen(), 0, 0, null);
					}
				}
			} finally {
				// The canvas must always be unlocked and posted, even if painting throws, or later
				// lockCanvas calls cannot get the surface.
				holder.unlockCanvasAndPost(activeCanvas);
			}
		}
	}
	
	@Override
	protected Graphics initGraphics() {
		return graphics;
	}

	@Override
	protected void disposeGraphics(Graphics graphics) {
		//do nothing
	}

	@Override
	public Metrics getMetrics() {
		return metrics;
	}
	
	/**
	 * Current method implementation do nothing
	 * 
	 * @param c input parameter
	 * 				
	 * @return null
	 */
	@Override
	public ActiveScreen getActiveScreen(Component c) {
		return null;
	}
	
	/**
	 * Return associated with this root instance {@link NativeMenu}.
	 * 
	 * @param type
	 * 				1 for popup menu, any other value for globalMenu
	 *
	 * @return popupMenu associated PopupMenu
	 * 		   globalMenu associated GlobalMenu
	 */
	@Override
	public NativeMenu getNativeMenu(int type) {
		// Any type other than 1 returns the global menu.
		return 1 == type ? popupMenu : globalMenu;
	}
	
	//------------------Alert dialogs-------------------
	
	/**
	 * Display an AlertDialog
	 * 
	 * @param caption the dialogs title.
	 * @param alertText the dialogs message.
	 * 
	 * @param isFatal 
	 * 		  {@code true} when dialogs was notified that cancelling and returning to application impossible <p> 
	 * 		  {@code false} otherwise                         
	 */
	@Override
    public void alert(String caption, String alertText, boolean isFatal) {
        AlertItem item = new AlertItem(caption, alertText, isFatal);
        // The dialog is built only when the stack accepts the item.
        if(putAlertToStack(item)){
        	buildAlertDialog(item);        	
        }
    }

	private void buildAlertDialog(final AlertItem infoAlertItem) {
		DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {			
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// The item leaves the alert stack before dismissal, so checkUnshownDialogs will
				// not show an answered alert again.
				removeAlertFromStack(infoAlertItem);
				dialogInterface.dismiss();
				// For a fatal alert the root is stopped only after the user confirms.
				if (infoAlertItem.isFatal())
					stop();
			}
		};		
		AlertDialog.Builder infoDialogBuilder = new AlertDialog.Builder(context);
		infoDialogBuilder.setTitle(infoAlertItem.getTitle())
				.setMessage(infoAlertItem.getText())
				.setNeutralButton("OK", okListener)
				.setCancelable(false)
				.show();
	}
	
	/**
	 * Display an AlertDialog
	 * 
	 * @param caption the dialogs title
	 * @param text the dialogs message
	 * @param listener the DialogAnswerListener
	 */
	@Override
	public void askYesNoAsync(String caption, String text,
			DialogAnswerListener listener) {
		AlertItem item = new AlertItem(caption, text, listener);
		if(putAlertToStack(item)){
			buildAnswerDialog(item);				
		}
	}

	private void buildAnswerDialog(final AlertItem answerAlertItem) {
		DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {			
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// Both buttons remove the item from the stack before reporting the answer, so the
				// listener runs after the dialog is no longer pending.
				removeAlertFromStack(answerAlertItem);
				dialogInterface.dismiss();
				answerAlertItem.getListener().dialogAnswered(true);
			}
		};		
		DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {			
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				removeAlertFromStack(answerAlertItem);
				dialogInterface.dismiss();
				answerAlertItem.getListener().dialogAnswered(false);
			}
		};	
		AlertDialog.Builder answerDialogBuilder = new AlertDialog.Builder(context);
		answerDialogBuilder.setTitle(answerAlertItem.getTitle())
			.setMessage(answerAlertItem.getText())
			.setPositiveButton("Yes", yesListener)
			.setNegativeButton("No", noListener)
			.setCancelable(false)
			.show();
	}
	
	//------------------Menu dialog-------------------
	
	/**
	 * Build and show the context menu dialog
	 * 
	 * @param items the menu items list
	 * @param labels the menu items names
	 */
	public void showContextMenuDialog(final List<DisplayableActionItem> items, final CharSequence[] labels){
		// The last menu is kept so checkUnshownDialogs can show it again after onDestroy.
		this.menuItems = items;
		this.menuLabels = labels;
		DialogInterface.OnClickListener itemListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, final int which) {
				// The chosen action runs later through the handler, after the click callback
				// returns.
				UIRoot.getDefaultRoot().invokeLater(new Runnable() {					
					@Override
					public void run() {
						// The saved menu is cleared once a choice is made, so an answered menu is
						// not shown again.
						menuItems = null;
						menuLabels = null;
						items.get(which).action();						
					}
				});
			}
		};		
		AlertDialog.Builder contextMenuDialogBuilder = new AlertDialog.Builder(context);
		contextMenuDialogBuilder.setItems(labels, itemListener).show();
	}
	
	/**
	 * Open an URL in browser
	 * 
	 * @param url the URL for opening
	 */
	@Override
	public void openURL(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		context.startActivity(intent);
	}

	@Override
	public boolean setKeyboardVisible(final boolean visible, 
					final boolean numericInput, final boolean passwordInput) {
		//no soft keyboard while a hardware QWERTY keyboard is open
		final Configuration configuration = context.getResources().getConfiguration();
		// With a hardware QWERTY keyboard open, the soft keyboard is not requested and false tells
		// the caller so.
		if (configuration.keyboard == Configuration.KEYBOARD_QWERTY
				&& configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO)
			return false;
		
		// Calls are merged. Each call overwrites the next* values, and at most one runnable is
		// queued at a time. It applies the latest values when it runs, so a quick show then hide
		// ends hidden.
		synchronized(keyboardMutex) {
			this.nextKeyboardNumeric = numericInput;
			this.nextKeyboardPassword = passwordInput;
			this.nextKeyboardVisible = visible;

			// keyboardUpToDate is false while a runnable is pending; the runnable sets it back to
			// true after applying the state.
			if (keyboardUpToDate) {
				keyboardUpToDate = false;
				invokeLater(new Runnable() {
					@Override
					public void run() {
						synchronized(keyboardMutex) {
							view.setNumericInput(nextKeyboardNumeric);
							view.setPasswordInput(nextKeyboardPassword);
							InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);	
							if (nextKeyboardVisible) {
								//restart input so the new input type is applied
								imm.restartInput(view);
								imm.showSoftInput(view, 0);
							}
							else {
								imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
							}
							keyboardUpToDate = true;					
						}					
					}
				});
			}
		}
		return true;
	}

	@Override
	public void invokeLater(Runnable runnable) {
		// Runnables run on the thread that created the handler in the constructor, so that thread
		// must have a Looper.
		handler.post(runnable);
	}
	

	@Override
	public boolean tryToDaemonize(Thread t) {
		// Daemon threads do not keep the process alive.
		t.setDaemon(true);
		return true;
	}

	@Override
	public DeviceConfiguration getDeviceConfiguration() {
		return androidDeviceConfiguration;
	}

	@Override
	public FrameBuffer createFrameBuffer(int w, int h) {
		return new AndroidFrameBuffer(w, h);
	}
	
	/**
	 * After {@link #onDestroy()} shows again the dialogs left in the alert stack
	 * and, if no yes/no dialog is pending, the last context menu.
	 */
	public synchronized void checkUnshownDialogs() {
		// This does nothing unless onDestroy was called since the last re-show.
		if(dialogsDestroyed) {
			AlertItem alertItems[] = enlistAlertStack();
			int count = alertItems.length;
			boolean omitMenu = false;
			for (int i = 0; i < count; i++) {
				AlertItem alertItem = alertItems[i];
				// A pending yes/no question takes priority, and the saved context menu is not
				// shown with it.
				if (alertItem.isAskYesNo()) {
					buildAnswerDialog(alertItem);					
					omitMenu = true;
				} else {
					buildAlertDialog(alertItem);
				}
			}
			if (!omitMenu && (menuItems != null) && (menuLabels != null)) {
				showContextMenuDialog(menuItems, menuLabels);
			}
			// The flag is reset, so a second call does not build the dialogs twice.
			dialogsDestroyed = false;
		}		
	}
	
	/**
	 * Notify that Activity {@link android.app.Activity#onDestroy()} was called.
	 * Marks the dialogs as destroyed so that {@link #checkUnshownDialogs()} shows them again.
	 */
	public synchronized void onDestroy() {			
		// Only a flag is set here; the dialogs are rebuilt when checkUnshownDialogs is called.
		dialogsDestroyed = true;			
	}
	
	/**
	 * Passes the extracted text of the edited field to the input method.
	 * 
	 * @param token the request token
	 * 
	 * @param content the extracted text
	 */	
	public void updateExtractedText(int token, ExtractedText content) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);	
		imm.updateExtractedText(view, token, content);
	}
	
	//-----------------DeviceConfiguration----------------------
	
	private static class AndroidDeviceConfiguration implements DeviceConfiguration {

		/**
		 * @see com.fenvetro.mobui.UIRoot.DeviceConfiguration
		 */
		@Override
		public boolean isTouch() {
			return true;
		}

		/**
		 * @see com.fenvetro.mobui.UIRoot.DeviceConfiguration
		 */
		@Override
		public boolean hasMenuKey() {
			return true;
		}

		/**
		 * @see com.fenvetro.mobui.UIRoot.DeviceConfiguration
		 */
		@Override
		public boolean hasSoftKeys() {
			return false;
		}

		/**
		 * @see com.fenvetro.mobui.UIRoot.DeviceConfiguration
		 */
		@Override
		public boolean hasWheel() {
			return false;
		}

		/**
		 * @see com.fenvetro.mobui.UIRoot.DeviceConfiguration
		 */
		@Override
		public boolean activeScreenAvailable() {
			return false;
		}

		/**
		 * @see com.fenvetro.mobui.UIRoot.DeviceConfiguration
		 */
		@Override
		public String getPlatformName() {
			return "android";
		}
	}
}
