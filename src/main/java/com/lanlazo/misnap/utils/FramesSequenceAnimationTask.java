/*
 * Plays a sequence of drawable resource ids on an ImageView from a background loop. doInBackground
 * repeatedly calls decodeNextFrame, which calls advanceFrame to pick the frame due at the time
 * elapsed since startTime. Each chosen id is published so that onProgressUpdate shows it on the UI
 * thread. The view is held through a soft reference. The loop ends when the frames run out, the
 * view is gone or the task is cancelled. frames, a non-zero frameDelay and startTime must be set
 * before the task executes.
 */
package com.lanlazo.misnap.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public class FramesSequenceAnimationTask extends AsyncTask
{

	public SoftReference viewRef;
	public BitmapFactory.Options decodeOptions;
	public Bitmap currentBitmap;
	public boolean running;
	public boolean started;
	public OnAnimationStoppedListener listener;
	public Handler handler;

	public int[] frames;
	public int frameIndex;
	public int frameDelay;
	public long startTime;
	public Runnable callback;

	// Moves to the frame due at the elapsed time, skipping late frames; returns -1 after the last frame
	public final int advanceFrame()
	{
		frameIndex++;
		if (frameIndex >= frames.length)
		{
			running = false;
			return -1;
		}
		long elapsedTime = System.currentTimeMillis() - startTime;
		// The frame due now is the elapsed milliseconds divided by the delay; for example, 350 ms
		// elapsed with a 100 ms delay gives frame 3.
		int nextFrame = (int) elapsedTime / frameDelay;
		// While the new index is ahead of schedule, the loop sleeps half a delay at a time; an
		// interrupt ends the animation as if the last frame had been passed.
		while (nextFrame < frameIndex)
		{
			try
			{
				Thread.sleep(frameDelay / 2);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				running = false;
				return -1;
			}
			elapsedTime = System.currentTimeMillis() - startTime;
			nextFrame = (int) elapsedTime / frameDelay;
		}
		// When more than one frame behind, the index jumps to one below the due frame and is
		// clamped to the last index. For example, index 2 with due frame 5 becomes 4, and a due
		// frame of 7 with 5 frames becomes 4.
		if ((frameIndex < frames.length - 1) && ((nextFrame - 1) > frameIndex))
		{
			if (nextFrame > frames.length) frameIndex = frames.length - 1;
			else frameIndex = nextFrame - 1;
		}
		return frames[frameIndex];
	}

	public final boolean decodeNextFrame()
	{
		// The current id is read before advancing so that it can be compared with the next one.
		int frameId = frames[frameIndex];
		int nextFrameId = advanceFrame();
		// running is cleared by advanceFrame at the end or on interrupt; clearing started lets a
		// later doInBackground pass its guard again.
		if (!running)
		{
			started = false;
			return false;
		}
		ImageView iv = (ImageView) this.viewRef.get();
		if (iv == null)
		{
			started = false;
			return false;
		}
		Resources resources = iv.getResources();
		// A frame whose id equals the previous one needs no decode, so the loop simply carries
		// on.
		boolean result = frameId != nextFrameId;
		if (!result) return true;

		try
		{
			if (currentBitmap != null)
			{
				currentBitmap = BitmapFactory.decodeResource(resources, nextFrameId, decodeOptions);
			}
		}
		catch (Exception e)
		{
			if (currentBitmap != null)
			{
				currentBitmap.recycle();
				currentBitmap = null;
			}
		}
		return true;
	}

	@Override
	public Object doInBackground(Object[] p1)
	{
		this.running = true;
		// A task that is already started returns at once, so two loops never share frameIndex.
		if (this.started) return null;
		this.started = true;
		while (!isCancelled())
		{
			if (decodeNextFrame())
			{
				// The id at the index just chosen by advanceFrame is published.
				publishProgress(frames[frameIndex]);
				continue;
			}
			break;
		}
		return null;
	}

	@Override
	public void onCancelled()
	{
		super.onCancelled();
		this.started = false;
		this.running = false;
		// Both the handler and the callback are optional; only when both are set are pending
		// callbacks removed.
		if (callback != null && handler != null)
		{
			handler.removeCallbacks(callback);
		}
	}

	@Override
	public void onPostExecute(Object result)
	{
		super.onPostExecute(result);
		if (this.listener != null)
		{
			this.listener.onAnimationStopped();
		}
	}

	@Override
	public void onProgressUpdate(Object[] values)
	{
		super.onProgressUpdate(values);
		ImageView iv = (ImageView) this.viewRef.get();
		if (iv == null) return;
		if (currentBitmap != null)
		{
			iv.setImageBitmap(currentBitmap);
		}
		else
		{
			// Shows the frame id published by the background loop, which alone advances the
			// index.
			iv.setImageResource((Integer) values[0]);
		}
		iv.postInvalidate();
	}

	public boolean isRunning()
	{
		// Reports started, which is cleared when the loop ends or on cancel.
		return started;
	}

	public void setOnAnimationStoppedListener(OnAnimationStoppedListener listener)
	{
		this.listener = listener;
	}
}
