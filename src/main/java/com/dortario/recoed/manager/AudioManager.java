package com.dortario.recoed.manager;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Records one voice message at a time with MediaRecorder into a new .amr file under the given
 * folder. The listener hears wellPrepared once recording has started.
 */
public class AudioManager {

    private static AudioManager mInstance;

    private MediaRecorder mRecorder;
    private final String mDirString;
    private String mCurrentFilePath;
    private boolean isPrepared;
    private AudioStageListener mListener;

    public interface AudioStageListener {
        void wellPrepared();

        /**
         * Recording could not start; the listener leaves its recording state.
         */
        default void callClose() {
        }
    }

    public AudioManager(String dir) {
        mDirString = dir;
    }

    public static AudioManager getInstance(String dir) {
        if (mInstance == null) {
            synchronized (AudioManager.class) {
                if (mInstance == null) {
                    mInstance = new AudioManager(dir);
                }
            }
        }
        return mInstance;
    }

    public void setOnAudioStageListener(AudioStageListener listener) {
        mListener = listener;
    }

    /**
     * Starts a new recording; the listener is told once it runs.
     */
    public void prepareAudio() {
        try {
            isPrepared = false;
            File dir = new File(mDirString);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, UUID.randomUUID().toString() + ".amr");
            mCurrentFilePath = file.getAbsolutePath();
            mRecorder = new MediaRecorder();
            mRecorder.setOutputFile(mCurrentFilePath);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.prepare();
            mRecorder.start();
            isPrepared = true;
            if (mListener != null) {
                mListener.wellPrepared();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
            if (mListener != null) {
                mListener.callClose();
            }
        }
    }

    /**
     * The loudness now, from 1 to maxLevel.
     */
    public int getVoiceLevel(int maxLevel) {
        if (isPrepared && mRecorder != null) {
            try {
                return maxLevel * mRecorder.getMaxAmplitude() / 32768 + 1;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return 1;
    }

    /**
     * Stops the recording and keeps its file.
     */
    public void release() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        isPrepared = false;
    }

    /**
     * Stops the recording and deletes its file.
     */
    public void cancel() {
        release();
        if (mCurrentFilePath != null) {
            File file = new File(mCurrentFilePath);
            file.delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }
}
