/*
 * Each getNoiseLevel call opens a fresh AudioRecord and a worker thread that owns it. The thread
 * reads a buffer, converts it to decibels, posts the value to the UI thread and sleeps. It loops
 * until isGetVoiceRun turns false or a newer run changes runGeneration. Its finally block then
 * stops and releases the record. The listener is read when each posted value runs, so values in
 * flight are dropped once it is cleared.
 */
package com.prirorio.storyship.utils.recordmanager;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Samples the microphone and reports its level, in decibels, to the NotifyVoiceListener on the
 * UI thread about ten times a second. getNoiseLevel starts sampling (RECORD_AUDIO must be granted),
 * stopNoiseLevel stops it, releaseRes drops the listener as well.
 */
public class AudioRecordDemo {
    /**
     * 8 kHz, mono, 16-bit PCM.
     */
    private static final int SAMPLE_RATE_IN_HZ = 8000;
    private static final int SAMPLE_INTERVAL_MS = 100;
    /**
     * getMinBufferSize returns a negative error code for an unsupported format, which
     * getNoiseLevel treats as "cannot sample".
     */
    private final int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private final Activity mActivity;
    private volatile boolean isGetVoiceRun;
    /**
     * Suppose a stop and restart happen before the old thread checks its loop. The old thread
     * would still see isGetVoiceRun as true, but the changed generation ends it, so only the
     * newest thread keeps reading.
     */
    private volatile int runGeneration;
    private volatile NotifyVoiceListener notifyVoiceListener;

    public AudioRecordDemo(Activity activity) {
        this.mActivity = activity;
    }

    public void setNotifyVoiceListener(NotifyVoiceListener notifyVoiceListener) {
        this.notifyVoiceListener = notifyVoiceListener;
    }

    /**
     * Starts sampling on its own thread; does nothing while already sampling.
     */
    public synchronized void getNoiseLevel() {
        if (isGetVoiceRun || bufferSize <= 0) {
            return;
        }
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // A record that failed to initialise is released and no thread starts. isGetVoiceRun stays
        // false, so a later call can try again.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            return;
        }
        isGetVoiceRun = true;
        final int generation = ++runGeneration;
        new Thread(() -> {
            short[] buffer = new short[bufferSize];
            try {
                audioRecord.startRecording();
                while (isGetVoiceRun && generation == runGeneration) {
                    int read = audioRecord.read(buffer, 0, bufferSize);
                    if (read > 0) {
                        // Only the samples actually read are measured.
                        final float voice = toDecibel(buffer, read);
                        mActivity.runOnUiThread(() -> {
                            NotifyVoiceListener listener = notifyVoiceListener;
                            if (listener != null) {
                                listener.notifyVoice(voice);
                            }
                        });
                    }
                    Thread.sleep(SAMPLE_INTERVAL_MS);
                }
            } catch (InterruptedException | RuntimeException e) {
                // Only the current run clears the flag, so a failure in an older thread cannot
                // mark a newer run as stopped.
                if (generation == runGeneration) {
                    isGetVoiceRun = false;
                }
            } finally {
                try {
                    // stop throws when recording never started; it is swallowed so release still
                    // runs.
                    audioRecord.stop();
                } catch (IllegalStateException e) {
                }
                audioRecord.release();
            }
        }, "AudioRecordDemo").start();
    }

    /**
     * 10·log10 of the mean square of the samples; silence gives 0.
     */
    static float toDecibel(short[] buffer, int length) {
        double sum = 0;
        for (int i = 0; i < length; i++) {
            // Each square fits in an int (at most 32768² ≈ 1.07e9) and is summed as a double.
            sum += buffer[i] * buffer[i];
        }
        double mean = sum / length;
        // For example, all samples at 100 give mean 10000 and so 40 dB; full scale gives about 90
        // dB. The cut-off also avoids log10(0).
        return mean <= 1 ? 0f : (float) (10 * Math.log10(mean));
    }

    public void stopNoiseLevel() {
        // The thread notices at its next loop check, so one more value may still arrive.
        isGetVoiceRun = false;
    }

    public void releaseRes() {
        isGetVoiceRun = false;
        // Values already posted find no listener and are dropped.
        notifyVoiceListener = null;
    }

    public interface NotifyVoiceListener {
        void notifyVoice(float redioVoice);
    }
}
