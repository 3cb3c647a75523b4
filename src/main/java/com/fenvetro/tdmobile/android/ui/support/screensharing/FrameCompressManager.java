/*
 * Hands pairs of frames to one background thread, which compresses each frame against a reference
 * with FrameCompressor and posts the result to the main thread. submitFrames blocks the caller
 * while the one-slot queue is full. The worker polls that queue every 100 ms until it is
 * interrupted, and results reach the listener through a main-looper Handler. initialize must run
 * before frames are submitted, or put blocks once the slot fills. deinitialize interrupts the
 * thread and drops it, so a later initialize starts a fresh one.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing;

import android.os.Handler;
import android.os.Looper;

import com.fenvetro.tdmobile.utils.FrameCompressor;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Compresses frames on a background thread. Only stores at most 2 frames: one under processing, and another one waiting.
 */
public class FrameCompressManager {

    /**
     * The frame to compress plus the frame it is compressed against; the reference supplies the
     * reported timestamp, and timestampDelta returns 0 when frame is null.
     */
    public static class FramePair {
        public final Frame frame;
        public final Frame reference;

        public FramePair(Frame frame, Frame reference) {
            this.frame = frame;
            this.reference = reference;
        }

        public Frame getReference() {
            return reference;
        }

        public Frame getFrame() {
            return frame;
        }
    }

    public interface FrameCompressListener {
        void onFrameCompressed(byte[] compressedFrame, long frameSequentialNum, long frameTimestamp);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Capacity 1: put waits until the worker has taken the previous pair.
     */
    public final BlockingQueue<FramePair> queue = new ArrayBlockingQueue<>(1);
    public CompressThread compressThread;
    public FrameCompressListener listener;

    public void setFrameCompressListener(FrameCompressListener listener) {
        this.listener = listener;
    }

    public void submitFrames(Frame frame, Frame reference) {
        try {
            queue.put(new FramePair(frame, reference));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can see it; the pair is not queued.
            Thread.currentThread().interrupt();
        }
    }

    public final void notifyListener(byte[] compressedFrame, long timestamp, long frameSequentialNum) {
        if (listener != null) {
            listener.onFrameCompressed(compressedFrame, timestamp, frameSequentialNum);
        }
    }

    public void deinitialize() {
        if (compressThread != null) {
            compressThread.interrupt();
            compressThread = null;
        }
    }

    public void initialize() {
        if (compressThread == null) {
            compressThread = new CompressThread();
            compressThread.start();
        }
    }

    public class CompressThread extends Thread {
        public final FrameCompressor compressor = new FrameCompressor();

        /**
         * A result is posted only if the worker has not been interrupted by the time compression
         * ends, and an IOException drops the pair without notifying anyone.
         */
        public final void compressPair(final FramePair pair) {
            byte[] compressed;
            try {
                compressed = compressor.compressFrame(pair.getFrame(), pair.getReference());
                if (!Thread.currentThread().isInterrupted()) {
                    final byte[] finalCompressed = compressed;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyListener(finalCompressed, pair.getReference().getTimestamp(), timestampDelta(pair));
                        }
                    });
                }
            } catch (IOException e) {
                return;
            }
        }

        public final long timestampDelta(FramePair pair) {
            // Example: a reference taken at 1500 ms and a frame taken at 1200 ms give 300.
            return pair.getFrame() == null ? 0 : pair.getReference().getTimestamp() - pair.getFrame().getTimestamp();
        }

        @Override
        public void run() {
            try {
                // interrupted() clears the flag; an interrupt that arrives during poll throws
                // instead, and the empty catch then ends the loop.
                while (!interrupted()) {
                    // The 100 ms timeout lets the loop recheck the interrupt flag while no frames
                    // arrive.
                    FramePair nextFrame = queue.poll(100, TimeUnit.MILLISECONDS);
                    if (nextFrame != null) {
                        compressPair(nextFrame);
                    }
                }
            } catch (InterruptedException e) {

            }

        }
    }

}
