/*
 * Captures audio that other apps play through a MediaProjection and hands it to an
 * AudioFrameListener as 16-bit mono PCM. startAudioCapture tries candidate sample rates until an
 * AudioRecord builds, attaches echo cancellation to its session, builds a volume table and posts a
 * Handler runnable. Each run of that runnable reads one buffer, divides the samples by the factor
 * for the current music-stream volume and packs them little-endian. It then retries delivery until
 * the listener returns 0 and reposts itself. stopAudioCapture, which the runnable also calls when
 * a read fails, cancels the posts and releases the record and the canceller.
 */
package com.alivc.rtc.share;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;

import org.webrtc.ali.ContextUtils;
import org.webrtc.utils.AlivcLog;

@TargetApi(Build.VERSION_CODES.Q)
public class AudioShareManager {
    private static final String TAG = AudioShareManager.class.getSimpleName();
    public static final int AUDIO_DEFAULT_SAMPLE_RATE = 44100;
    public static final int BYTES_PER_SAMPLE = 2;                            // Bytes per sample
    public static final int AUDIO_CHANNEL_NUM = 1;                           // Number of channels
    public static final int NUM_SAMPLES_PER_READ = 882;
    /**
     * Evaluates to 2 × 882 × 1 = 1764 bytes, the per-read size used when
     * AudioRecord.getMinBufferSize reports no positive size.
     */
    public static final int BUFFER_SIZE_IN_BYTES = BYTES_PER_SAMPLE * NUM_SAMPLES_PER_READ * AUDIO_CHANNEL_NUM;
    private static final int AUDIO_RECORD_DELAY_TIME_MS = 500;
    private AudioRecord mAudioRecord = null;
    private AudioFrameListener mAudioFrameListener = null;
    /**
     * Bytes read on each poll; the AudioRecord itself is built with twice this size.
     */
    private int mMinBufferSize = BUFFER_SIZE_IN_BYTES;
    /**
     * The no-argument constructor binds the handler to the Looper of the thread that builds this
     * object, so the capture runnable runs on that thread.
     */
    private Handler mHandler = new Handler();
    private boolean mStarted = false;
    private Context mContext = null;
    /**
     * Divisors indexed by music-stream volume level, filled by initVolStep; this stays null when
     * the maximum volume is not positive, and volume scaling is then skipped.
     */
    private double[] mVolStep = null;
    private AudioManager mAudioManager = null;
    private int mRecSampleRate = AUDIO_DEFAULT_SAMPLE_RATE;  // Sampling rate used for recording
    private int mSampleRate = AUDIO_DEFAULT_SAMPLE_RATE;  // Sampling rate set by the user
    private AcousticEchoCanceler mEchoCanceler = null;

    public AudioShareManager() {
        mContext = ContextUtils.getApplicationContext();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Both rates start from the device output rate; setSampleRate may replace them before
        // capture starts.
        int nativeRecommendRate = getNativeRecommendSampleRate();
        mRecSampleRate = nativeRecommendRate;
        mSampleRate = nativeRecommendRate;
    }

    public interface AudioFrameListener {
        int onAudioFrame(byte[] bytes, long timestamp, int sampleRate, int channelNum);
    }

    public void setAudioFrameListener(AudioFrameListener listener) {
        mAudioFrameListener = listener;
    }

    /**
     * To get the audio mode
     */
    private int getAudioMode() {
        if (mContext == null || mAudioManager == null) {
            return AudioManager.MODE_NORMAL;
        }
        return mAudioManager.getMode();
    }

    /**
     * Set audio mode
     */
    private void setAudioMode(int mode) {
        if (mContext == null || mAudioManager == null) {
            return;
        }
        try {
            mAudioManager.setMode(mode);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Get the system audio recording/rendering sampling rate recommended by the hardware
     */
    private int getNativeRecommendSampleRate() {

        int sampleRateHz;
        // An emulator is detected from the hardware and brand strings and gets 8000 Hz without
        // querying the property.
        if (Build.HARDWARE.equals("goldfish") && Build.BRAND.startsWith("generic_")) {
            AlivcLog.i(TAG, "[audio]::Running emulator, overriding sample rate to 8 kHz.");
            return 8000;
        } else {
            String sampleRateString = mAudioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
            // A missing property falls back to 44100; a non-numeric one makes Integer.parseInt
            // throw out of the constructor.
            sampleRateHz = (sampleRateString != null) ? Integer.parseInt(sampleRateString) : AUDIO_DEFAULT_SAMPLE_RATE;
        }
        AlivcLog.i(TAG, "[audio]::Sample rate is set to " + sampleRateHz + " Hz");
        return sampleRateHz;
    }

    /**
     * Get playback volume
     */
    private int getPlayoutVolume() {
        if (mContext == null || mAudioManager == null) {
            return -1;
        }
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Get the upper limit of the current volume
     */
    private int getPlayoutMaxVolume() {
        if (mContext == null || mAudioManager == null) {
            return -1;
        }
        return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    private void initVolStep() {
        int i;
        final int maxVolume = getPlayoutMaxVolume();
        if (maxVolume <= 0) {
            return;
        }

        AlivcLog.i(TAG, "[audio]::PlayoutMaxVolume = " + maxVolume);
        mVolStep = new double[maxVolume + 1];
        final int RANGE_DB = 36;
        // Integer division: with a maximum of 15, stepDB is 36 / 15 = 2, so mVolStep[15] = 1 and
        // mVolStep[0] = 10^(30/20) ≈ 31.6. Any maximum above 36 gives stepDB 0, and every entry is
        // then 1.
        int stepDB = RANGE_DB / maxVolume;
        for (i = 0; i <= maxVolume; i++) {
            // The table is filled in reverse, so the highest volume level gets divisor 1 and each
            // lower level gets a larger divisor.
            mVolStep[maxVolume - i] = Math.pow(10, ((double) (i * stepDB)) / 20);
        }
    }

    /**
     * Audio data collection runnable
     */
    private Runnable mAudioRecordRunnable = new Runnable() {
        @Override
        public void run() {
            // This check also ends the repost chain once stopAudioCapture has cleared mStarted or
            // the record.
            if (mAudioRecord == null || !mStarted || mAudioFrameListener == null) {
                AlivcLog.e(TAG, "[audio]::AudioShareRecord is null!");
                return;
            }
            short[] audioData = new short[mMinBufferSize / 2];
            // read returns a count of shorts, so doubling it gives bytes; an error code stays
            // negative after doubling and takes the stop branch below.
            int readNum = mAudioRecord.read(audioData, 0, (mMinBufferSize / 2)) * 2;
            if (readNum <= 0) {
                // Returning here skips the repost at the end. The capture is stopped and released
                // with it, so polling stops until capture is started again.
                stopAudioCapture();
                return;
            }

            // The volume is read on every poll, so a change applies from the next buffer.
            int playVolume = getPlayoutVolume();
            if (mVolStep != null && playVolume >= 0) {
                for (int i = 0; i < readNum / 2; i++) {
                    // Level 0 mutes; a level inside the table divides each sample, e.g. with a
                    // maximum of 15, level 14 divides by 10^(2/20) ≈ 1.26.
                    if (playVolume <= 0) {
                        audioData[i] = 0;
                    } else {
                        if ((playVolume <= mVolStep.length - 1) && (mVolStep[playVolume] != 0)) {
                            audioData[i] = (short) (audioData[i] / mVolStep[playVolume]);
                        }
                    }
                }
            }

            // Sized to the full buffer, so after a short read the bytes past readNum stay zero.
            byte[] bytes = new byte[mMinBufferSize];
            for (int k = 0; k < readNum / 2; k++) {
                // Low byte first, then high byte: little-endian 16-bit PCM.
                bytes[k * 2] = (byte) (audioData[k] & 0x00FF);
                bytes[k * 2 + 1] = (byte) (audioData[k] >> 8);
            }
            if (mAudioFrameListener != null) {
                int ret = -1;
                // The same buffer is delivered again until the listener returns 0. A return of
                // 17236225 sleeps this thread 20 ms before the next try, and any other non-zero
                // code retries at once.
                while (ret != 0) {
                    ret = mAudioFrameListener.onAudioFrame(bytes, readNum, mRecSampleRate, AUDIO_CHANNEL_NUM);
                    if (17236225 == ret) {
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (mHandler != null) {
                // The next poll is posted 10 ms after delivery finishes, so the period also
                // includes the read and any retry sleeps.
                mHandler.postDelayed(mAudioRecordRunnable, 10);
            }
        }
    };

    /**
     * Initialize echo cancellation
     */
    public void initAEC(int audioSessionId) {
        // Only one canceller is kept; a call while one exists does nothing.
        if (mEchoCanceler != null) {
            return;
        }

        if (!AcousticEchoCanceler.isAvailable()) {
            AlivcLog.i(TAG, "[audio]::initAEC, AcousticEchoCanceler.isAvailable() false");
            return;
        }

        try {
            // Bound to the capture record's session, so it acts on the audio read from that
            // record.
            mEchoCanceler = AcousticEchoCanceler.create(audioSessionId);
            if (mEchoCanceler == null) {
                AlivcLog.i(TAG, "[audio]::initAEC, AcousticEchoCanceler create fail");
                return;
            }
            mEchoCanceler.setEnabled(true);
            AlivcLog.i(TAG, "[audio]::initAEC, AcousticEchoCanceler Enabled = " + mEchoCanceler.getEnabled());
        } catch (Exception e) {
            // Failures are only logged; capture goes on without echo cancellation.
            AlivcLog.i(TAG, "[audio]::initAEC, AcousticEchoCanceler Enabled failed, error: " + e.getMessage());
        }
    }

    /**
     * Release echo cancellation
     */
    public void releaseAEC() {
        if (mEchoCanceler != null) {
            mEchoCanceler.setEnabled(false);
            mEchoCanceler.release();
            // Clearing the field lets initAEC create a new canceller on the next start.
            mEchoCanceler = null;
        }
    }

    public void setSampleRate(int sampleRate) {
        AlivcLog.i(TAG, "[audio]::setSampleRate, sampleRate: " + sampleRate);
        // Takes effect on the next startAudioCapture, where it is the first candidate; a running
        // capture keeps its rate, and mRecSampleRate is later overwritten by whichever rate
        // builds.
        mSampleRate = sampleRate;
        mRecSampleRate = sampleRate;
    }

    /**
     * Start the collection/share of system audio
     */
    public void startAudioCapture(final MediaProjection mp) {
        // Without a projection, or while already capturing, the call does nothing.
        if (mp == null) {
            return;
        }
        if (mStarted) {
            return;
        }

        try {
            // Only playback tagged with media usage is captured.
            AudioPlaybackCaptureConfiguration configuration =
                    new AudioPlaybackCaptureConfiguration.Builder(mp)
                            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                            .build();

            // Candidate sampling rates: the user's setting first, then common fallbacks
            int[] sampleRateList = new int[]{mSampleRate, 48000, 44100, 32000, 16000, 8000};

            // The first rate that builds wins; if the user's rate equals a fallback, that rate is
            // simply tried again.
            for (int rate : sampleRateList) {
                AudioFormat audioFormat = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(rate)
                        .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                        .build();

                // The size is queried for the candidate rate. mRecSampleRate is switched to that rate
                // only after a record has been built.
                int minBufferSize = AudioRecord.getMinBufferSize(rate,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                AlivcLog.i(TAG, "[audio]::startAudioCapture, minBufferSize: " + minBufferSize);
                // A non-positive result is an error code from getMinBufferSize, so the fixed
                // 1764-byte size is used instead.
                if (minBufferSize > 0) {
                    mMinBufferSize = minBufferSize;
                } else {
                    mMinBufferSize = BUFFER_SIZE_IN_BYTES;
                }
                try {
                    mAudioRecord = new AudioRecord.Builder()
                            .setAudioFormat(audioFormat)
                            .setBufferSizeInBytes(mMinBufferSize * 2)
                            .setAudioPlaybackCaptureConfig(configuration)
                            .build();
                } catch (Exception e) {
                    AlivcLog.e(TAG, "[audio]::startAudioCapture, rate " + rate + " rejected: " + e);
                    mAudioRecord = null;
                }
                // A candidate that cannot be built is skipped and the next rate is tried.
                if (mAudioRecord == null) {
                    continue;
                }
                // Echo cancellation, the chosen rate and the volume table are set up only for the
                // record that built.
                initAEC(mAudioRecord.getAudioSessionId());
                mRecSampleRate = rate;
                initVolStep();
                AlivcLog.i(TAG, "[audio]::startAudioCapture success, minBufferSize: " + minBufferSize + ", mRecSampleRate: " + mRecSampleRate);
                break;
            }

            // The current mode is saved and restored in the finally block, whether or not
            // startRecording throws.
            int mode = getAudioMode();
            if (mAudioRecord != null) {
                setAudioMode(AudioManager.MODE_NORMAL);
                try {
                    mAudioRecord.startRecording();
                } catch (Exception e) {
                    // On failure the record and canceller are released and the exception is
                    // rethrown to the outer catch, which logs it; mStarted stays false.
                    mAudioRecord.release();
                    mAudioRecord = null;
                    releaseAEC();
                    throw e;
                } finally {
                    setAudioMode(mode);
                }
                if (mHandler != null) {
                    // The first poll waits 500 ms; later polls come from the runnable's own 10 ms
                    // reposts.
                    mHandler.postDelayed(mAudioRecordRunnable, AUDIO_RECORD_DELAY_TIME_MS);
                }
                mStarted = true;
            } else {
                // Reached when no candidate rate built a record; nothing is started.
                AlivcLog.e(TAG, "[audio]::startAudioCapture, create audio record error");
            }
        } catch (Exception e) {
            AlivcLog.e(TAG, "[audio]::startAudioCapture error: " + e);
        }
    }

    /**
     * Stop the collection/share of system audio
     */
    public void stopAudioCapture() {
        if (!mStarted) return;

        if (mHandler != null) {
            // Removing every pending callback cancels the queued poll, so no read runs on a
            // released record.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mAudioRecord != null) {
            mAudioRecord.stop();
            mAudioRecord.release();
            // Nulling the field makes the runnable's check fail if it runs again.
            mAudioRecord = null;
        }
        releaseAEC();
        // Cleared last, which lets startAudioCapture run again.
        mStarted = false;
    }
}
