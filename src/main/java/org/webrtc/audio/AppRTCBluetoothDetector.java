/*
 * Runs a caller-supplied task on the UI thread right away and then every three seconds, from one
 * background thread. start() launches that thread, and stop() clears its running flag and
 * interrupts it so the loop ends.
 */
package org.webrtc.audio;

import android.util.Log;

import org.webrtc.ali.ThreadUtils;

public class AppRTCBluetoothDetector {
    private DetectThread mDetectThread;
    private Runnable mRunnable;

    private static final String TAG = "AppRTCBluetoothDetector";

    public AppRTCBluetoothDetector(Runnable runnable) {
        mRunnable = runnable;
        // The thread is built once here, so a second start() fails because a Java thread cannot be
        // started twice.
        mDetectThread = new DetectThread(mRunnable);
    }

    public void start() {
        mDetectThread.start();
    }

    public void stop() {
        mDetectThread.stopRun();
    }


    public class DetectThread extends Thread {
        public Runnable mRunnable;
        public boolean mIsRunning;
        private static final int SLEEP_TIME = 3 * 1000;

        private DetectThread(Runnable runnable) {
            mRunnable = runnable;
            mIsRunning = true;
        }

        private void stopRun() {
            mIsRunning = false;
            // Interrupting wakes the thread from its sleep, so it stops at once instead of after
            // up to three seconds.
            this.interrupt();
        }

        @Override
        public void run() {
            while (mIsRunning && !isInterrupted()) {
                Log.d(TAG, "ThreadUtils.runOnUiThread Detect");
                // The task is posted before the first sleep.
                ThreadUtils.runOnUiThread(mRunnable);
                try {
                    Thread.sleep(SLEEP_TIME);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                    mIsRunning = false;
                    break;
                }
            }
        }
    }
}
