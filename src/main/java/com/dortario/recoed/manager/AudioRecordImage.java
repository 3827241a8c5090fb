/*
 * An ImageView used as a press-and-hold voice record button. A long click starts audio
 * preparation. When the AudioManager reports it is ready, the handler shows the recording dialog
 * and starts a background thread that adds 0.1 s to mTime every 100 ms and asks the handler to
 * refresh the level and countdown. Touch events switch between recording and cancel states while
 * the finger moves. On release, the recording is discarded as too short, finished and reported
 * with its file path, or cancelled, and then every flag is reset. The ticker thread and the
 * handler share isRecording and mTime, and the time limit ends a recording through the handler.
 */
package com.dortario.recoed.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.FilePathHelper;

@SuppressLint("AppCompatCustomView")
public class AudioRecordImage extends ImageView implements AudioManager.AudioStageListener {
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * Vertical slack in pixels above and below the view before a move counts as a cancel gesture.
     */
    private static final int DISTANCE_Y_CANCEL = 50;
    private int mCurrentState = STATE_NORMAL;
    private boolean isRecording = false;
    private DialogManager mDialogManager;
    private AudioManager mAudioManager;
    /**
     * Elapsed recording time in seconds. Only the ticker thread advances it, and reset sets it
     * back to 0.
     */
    private float mTime = 0;
    /**
     * Set by the long click. A release without it skips all recording handling.
     */
    private boolean mReady;
    /**
     * Set when the time limit stops the recording, so a later move cannot return the button to the
     * recording state.
     */
    private boolean isOverTime = false;
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGE = 0x111;
    private static final int MSG_VOICE_STOP = 4;
    private static final int MSG_DIALOG_DIMISS = 0x112;
    private int mMaxRecordTime = 20;
    private int mRemainedTime = 10;//剩余多少时间的时候开始倒计时
    private Vibrator vibrator;//振动
    /**
     * Makes the countdown vibration fire once per recording.
     */
    boolean isShcok;
    private boolean canRecord = true;

    private AudioFinishRecorderListener mListener;

    Context mContext;

    public boolean isCanRecord() {
        return canRecord;
    }

    public void setCanRecord(boolean canRecord) {
        this.canRecord = canRecord;
    }

    public AudioRecordImage(Context context) {
        this(context, null);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener mListener) {
        this.mListener = mListener;
    }

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }

    public AudioRecordImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // 获取我们的Dialog
        mDialogManager = new DialogManager(getContext());

        // The recorder is obtained for the app's record directory, and this view registers to
        // receive its prepared callback.
        mAudioManager = AudioManager.getInstance(FilePathHelper.INSTANCE.getRECORD_DIR());
        mAudioManager.setOnAudioStageListener(this);

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // When recording is disabled, the long click is consumed and preparation never
                // starts, so mReady stays false and a release only resets.
                if (isCanRecord()) {
                    mReady = true;
                    mAudioManager.prepareAudio();
                } else {
                    return true;
                }
                return false;
            }
        });
        setImageResource(R.drawable.voice_sign_normal);
    }

    /**
     * 获取音量大小的线程
     */
    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends when reset clears isRecording or when mTime passes mMaxRecordTime.
            // With the limit of 20, that is after about 200 ticks.
            while (isRecording) {
                try {
                    if (mTime > mMaxRecordTime) {
                        mStateHandler.sendEmptyMessage(MSG_VOICE_STOP);
                        return;
                    }
                    Thread.sleep(100);
                    mTime += 0.1f;
                    mStateHandler.sendEmptyMessage(MSG_VOICE_CHANGE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    /**
     * Created with the no-argument constructor, so it runs messages on the looper of the thread
     * that builds the view. Ticker messages from the background thread are handled there.
     */
    private Handler mStateHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    mDialogManager.showRecordingDialog();
                    // isRecording must be true before the thread starts, otherwise its loop would
                    // exit at once.
                    isRecording = true;
                    new Thread(mGetVoiceLevelRunnable).start();
                    break;
                case MSG_VOICE_CHANGE:
                    showRemainedTime();
                    mDialogManager.updateVoiceLevel(mAudioManager.getVoiceLevel(7));
                    break;
                // Time-limit stop: the dialog is closed, the recorder is released and the listener
                // gets the file. reset then clears mReady, so the finger's later release only
                // resets again.
                case MSG_VOICE_STOP:
                    isOverTime = true;
                    mDialogManager.dimissDialog();
                    mAudioManager.release();
                    mListener.onFinished(mTime, mAudioManager.getCurrentFilePath());
                    reset();
                    break;
                case MSG_DIALOG_DIMISS:
                    mDialogManager.dimissDialog();
                    break;
            }
        }
    };

    private void showRemainedTime() {
        // Whole seconds left, truncated. For example, mTime 10.5 with a limit of 20 gives 9, which
        // is below 10, so the countdown text appears and the first such tick vibrates.
        int caculateTime = (int) (mMaxRecordTime - mTime);
        if (caculateTime < mRemainedTime) {
            if (!isShcok) {
                isShcok = true;
                doShock();
            }
            mDialogManager.getTipsTxt().setText("还可以说" + caculateTime + "秒  ");
        }
    }

    private void doShock() {
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Alternating off/on durations in milliseconds, where a repeat index of -1 plays the
        // pattern once.
        vibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
    }

    @Override
    public void wellPrepared() {
        // The handler shows the dialog and starts the ticker rather than this callback doing it
        // directly.
        mStateHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // isRecording is still false on press, so only the pressed image is set and the
                // dialog is untouched.
                changeState(STATE_RECORDING);

                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until the prepared message has actually started recording.
                if (isRecording) {

                    if (wantToCancel(x, y)) {
                        changeState(STATE_WANT_TO_CANCEL);
                    } else if (!isOverTime) {
                        changeState(STATE_RECORDING);
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                // A release that was not preceded by a successful long click just restores the
                // normal image.
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }

                // Covers release while preparation is still pending or after less than 0.8 s. The
                // recorder is cancelled and the too-short tip is dismissed 1300 ms later through
                // the handler.
                if (!isRecording || mTime < 0.8f) {
                    mDialogManager.tooShort();
                    mAudioManager.cancel();
                    mStateHandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);
                } else if (mCurrentState == STATE_RECORDING) {
                    if (isOverTime) {
                        return super.onTouchEvent(event);
                    }
                    mDialogManager.dimissDialog();
                    mAudioManager.release();

                    if (mListener != null) {
                        mListener.onFinished(mTime, mAudioManager.getCurrentFilePath());
                    }

                } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
                    mAudioManager.cancel();
                    mDialogManager.dimissDialog();
                }
                // Every release that passed the mReady check ends here, which stops the ticker
                // thread through isRecording.
                reset();

                break;
        }

        return super.onTouchEvent(event);
    }

    private void reset() {
        isRecording = false;
        changeState(STATE_NORMAL);
        mReady = false;
        mTime = 0;
        isOverTime = false;
        isShcok = false;
    }

    /**
     * A cancel is any point left or right of the view, or more than 50 px beyond its top or
     * bottom. For example, with a height of 100, a y of 160 exceeds 150 and cancels.
     */
    private boolean wantToCancel(int x, int y) {
        if (x < 0 || x > getWidth()) {
            return true;
        }
        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {

            return true;
        }

        return false;
    }

    private void changeState(int state) {
        // Acting only on a real change keeps repeated move events from reloading the drawable and
        // dialog state.
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (state) {
                case STATE_NORMAL:
                    setImageResource(R.drawable.voice_sign_normal);
                    break;
                case STATE_RECORDING:
                    setImageResource(R.drawable.voice_sign_press);
                    if (isRecording) {
                        mDialogManager.recording();
                    }

                    break;
                case STATE_WANT_TO_CANCEL:
                    setImageResource(R.drawable.voice_sign_press);
                    mDialogManager.wantToCancel();

                    break;
            }
        }

    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
