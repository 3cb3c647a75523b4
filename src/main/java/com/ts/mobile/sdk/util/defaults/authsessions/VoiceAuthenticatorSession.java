/*
 * Runs a voice authentication step as a series of dialogs. promiseInput creates the future that
 * every later outcome completes, so it must be called before any dialog button or controller
 * callback fires. setInputStep then shows the recording prompt, whose RECORD button starts
 * sampling on the AudioInputController while pressed and stops it on release. The controller
 * reports back through the Listener callbacks. A collected response completes the future as input,
 * while a collection error shows a dialog whose cancel completes it with a CancelAuthenticator
 * control request.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AudioAcquisitionStepDescription;
import com.ts.mobile.sdk.AudioInputResponse;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.control.AudioInputController;
import com.ts.mobile.sdk.util.PromiseFuture;

public class VoiceAuthenticatorSession extends AMultiInputAuthenticationSessionBase<AudioInputResponse, AudioAcquisitionStepDescription> implements AudioInputController.Listener
{

	/**
	 * Maps a step tag to a user-facing message. NONE has an empty message, so it adds no error
	 * line above the prompt.
	 */
	public static enum VoiceError
	{
		NONE("voice_000", ""),
		LONG("voice_tooLong", "Recording too long"),
		SHORT("voice_tooShort", "Recording too short"),
		LOUD("voice_tooLoud", "Recording too loud"),
		SOFT("voice_tooSoft", "Recording too weak"),
		NOISY("voice_tooNoisy", "Recording too noisy"),
		WRONG_PASSPHRASE("voice_wrongPassphrase", "Wrong passphrase!");

		public String message;
		public String code;

		private VoiceError(String code, String message)
		{
			this.code = code;
			this.message = message;
		}

		public static VoiceError fromStepTag(String stepTag)
		{
			return fromCode(stepTag);
		}

		/**
		 * Scans the constants in order, and any code that matches none of them yields NONE. The
		 * code must be non-null because equals is called on it.
		 */
		public static VoiceError fromCode(String code)
		{
			for (VoiceError value : values())
			{
				if (code.equals(value.code))
					return value;
			}
			return NONE;
		}
	}

	public PromiseFuture<InputOrControlResponse<AudioInputResponse>, Void> responseFuture;
	/**
	 * Keeps error dialogs from stacking. Only promiseInput clears it, so once one error dialog has
	 * been shown, further errors are ignored until the next input is promised.
	 */
	public boolean errorShowing = false;
	public AudioInputController audioController;

	public VoiceAuthenticatorSession(ViewGroup rootView)
	{
		super(rootView);
		// The controller is created once per session and reports every sampling result back to
		// this session as its listener.
		audioController = new AudioInputController(rootView.getContext());
		audioController.setListener(this);
	}

	public static PromiseFuture<InputOrControlResponse<AudioInputResponse>, Void> getResponseFuture(VoiceAuthenticatorSession session)
	{
		return session.responseFuture;
	}

	public static AudioInputController getAudioController(VoiceAuthenticatorSession session)
	{
		return session.audioController;
	}

	@Override
	public void setInputStep(@NonNull Integer currentStep, @NonNull Integer expectedSteps, @NonNull AudioAcquisitionStepDescription description)
	{
		showVoiceDialog(description);
	}

	public final void showInvalidVoiceDialog(String errorDescription)
	{
		if (errorShowing) return;
		errorShowing = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext())
				.setCancelable(false)
				.setTitle("Invalid voice record")
				.setMessage(errorDescription)
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Cancel is this dialog's only button, so an invalid recording can only
						// end the authenticator, never retry the step.
						responseFuture.complete(InputOrControlResponse.<AudioInputResponse>createControlResponse(ControlRequest.create(ControlRequestType.CancelAuthenticator)));
					}
				});

		builder.show();
	}

	public final void showVoiceDialog(AudioAcquisitionStepDescription description)
	{
		String message = VoiceError.fromStepTag(description.getStepTag()).message;
		String recordString = "Press and hold the 'RECORD' button while uttering the following text:\n\"" +
				description.getPassphraseText() + "\"";

		// Example: the tag "voice_tooLoud" gives "Recording too loud", then a blank line, then the
		// prompt. An unknown tag maps to NONE, whose empty message leaves just the prompt.
		if (message != null && !message.isEmpty())
		{
			message += "\n\n" + recordString;
		}
		else
		{
			message = recordString;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext())
				.setCancelable(false)
				.setMessage(message)
				.setPositiveButton("Record", null)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        responseFuture.complete(InputOrControlResponse.<AudioInputResponse>createControlResponse(ControlRequest.create(ControlRequestType.CancelAuthenticator)));
                    }
                });
		final AlertDialog dialog = builder.create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener()
			{
				@Override
				public void onShow(DialogInterface di)
				{
					View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
					// Clearing the click listener removes the dialog's default dismiss-on-click,
					// so the dialog closes only on ACTION_UP below.
					positiveButton.setOnClickListener(null);
					// Recording runs only while the button is held down
					positiveButton.setOnTouchListener(new View.OnTouchListener()
					{
						@Override
						public boolean onTouch(View v, MotionEvent event)
						{
							switch (event.getAction())
							{
								case MotionEvent.ACTION_DOWN:
									audioController.startSampling();
									return true;
								case MotionEvent.ACTION_UP:
									// The dialog closes on release, before sampling ends. The
									// outcome then arrives through onResponseCollected or
									// onResponseCollectionError.
									dialog.dismiss();
									audioController.endSampling();
									return true;
								default:
									return false;
							}
						}
					});
				}
			});
		dialog.show();
	}

	@Override
	public void onStartedSampling()
	{
		// Nothing to do here.
	}

	@Override
	public void onResponseCollected(AudioInputResponse audioInputResponse)
	{
		responseFuture.complete(InputOrControlResponse.createInputResponse(audioInputResponse));
	}

	@Override
	public void onResponseCollectionError(Throwable error)
	{
		showInvalidVoiceDialog(error.getMessage());
	}

	@Override
	public PromiseFuture<InputOrControlResponse<AudioInputResponse>, Void> promiseInput()
	{
		// Each step gets a fresh future. The button and controller callbacks complete whatever
		// future this field holds at the moment they run.
		responseFuture = new PromiseFuture<>();
		errorShowing = false;
		return responseFuture;
	}
}
