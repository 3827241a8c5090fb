/*
 * Turns a button into press-and-hold voice recording. A press opens a dialog and asks AudioManager
 * to prepare; its wellPrepared callback then makes the handler start a timer thread. That thread
 * adds 0.1 s to mTime every 100 ms and posts voice-level updates back through mhandler until
 * isRecording is cleared or 60 s is reached. Moving more than 50 px above or below the button
 * switches to a cancel state. On release, a clip under 0.6 s is rejected, a normal one goes to the
 * listener with its length and file path, and a cancelled one is discarded. isRecording and mTime
 * are shared by the touch thread and the timer thread.
 */
package com.dortario.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.dortario.recoed.manager.AudioManager;
import com.dortario.recoed.manager.DialogManager;
import com.dortario.util.CommonMethod;
import com.dortario.util.SDCardUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

@SuppressLint("AppCompatCustomView")
public class MessageVoiceImage extends Button implements AudioManager.AudioStageListener {

	private final int STATE_NORMAL = 1;
	private final int STATE_RECORDING = 2;
	/**
	 * Set on a press and cleared in callClose; while true, any further ACTION_DOWN is consumed
	 * without starting another recording.
	 */
	private boolean isDown = false;
	private final int STATE_WANT_TO_CANCEL = 3;
	/**
	 * Pixel margin outside the top and bottom edges. With a height of 120, a move to y = -51 or y
	 * = 171 counts as cancel, while y = -50 does not.
	 */
	private final int DISTANCE_Y_CANCEL = 50;
	private volatile boolean isRecording = false;
	private AudioManager mAudioManager;
	private volatile float mTime = 0;
	private int mCurrentState = STATE_NORMAL;
	private Context context;

	public MessageVoiceImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// In a layout editor preview, the resource, dialog and recorder setup are skipped.
		if (isInEditMode())
			return;
		Utils.setBackGround(this,getResources().getDrawable(R.drawable.chat_room_normal_speak_btn));
		mTime = 0;

		mDialogManager = new DialogManager(context);

		// When storage is unavailable mAudioManager stays null, and ACTION_DOWN checks for that
		// before recording.
		if (SDCardUtils.isSDCardEnable()) {
			String dir = Environment.getExternalStorageDirectory()
				+ "/sample_recorder_audios";
		
			mAudioManager = new AudioManager(dir);
			mAudioManager.setOnAudioStageListener(this);
			mTime = 0;
		} else {
			CommonMethod.makeNoticeShort(context, "当前内存卡不可用!", false);
		}

	}
	

	public MessageVoiceImage(Context context) {
		this(context, null);
	}

	/**
	 * 
	 * @description 录完音的回调
	 */
	public interface AudioFinishRecorderListener {
		void onFinished(float seconds, String filePath);
	}

	private AudioFinishRecorderListener mListener;

	public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
		mListener = listener;
	}

	private DialogManager mDialogManager;


	// 动态显示声音话筒大小的Runnable
	public Runnable mGetVoiceLevelRunnable = new Runnable() {
		@Override
		public void run() {
			// Polls every 100 ms. Once mTime reaches 60, after about 600 passes, it clears
			// isRecording, which ends the loop without posting a last level update.
			while (isRecording) {
				try {
					Thread.sleep(100);
					mTime += 0.1f; // 每次加100毫秒
					if (mTime >= 60) {
						isRecording = false;
					} else { 
						// Posting to mhandler moves the dialog update off this worker thread onto
						// the thread whose looper the handler uses.
						mhandler.sendEmptyMessage(MSG_VOICE_CHANGE);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

	private final int  MSG_AUDIO_PREPARED =  0x110;
	private final int  MSG_VOICE_CHANGE =  0x111;
	private final int MSG_DIALOG_DIMISS = 0x112;

	@SuppressLint("HandlerLeak")
	private Handler mhandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case MSG_AUDIO_PREPARED:
				// The timer begins only once the recorder reports it is prepared, so time spent
				// preparing is not counted in mTime.
				runThread();
				break;
			case MSG_VOICE_CHANGE:
				mDialogManager.updateVoiceLevel(mAudioManager.getVoiceLevel(7));
				break;
			case MSG_DIALOG_DIMISS:
				// Shared by the too-short and cancel paths: the recording is cancelled through
				// AudioManager before the dialog closes.
				mAudioManager.cancel();
				mDialogManager.dimissDialog();
				break;
			}
		};
	};

	private synchronized void runThread() {
		new Thread(mGetVoiceLevelRunnable).start();
	}

	@Override
	public void wellPrepared() {
		mhandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
	}

	@Override
	public void callClose() {
		// Clearing both flags lets the next press be accepted and stops the timer loop at its next
		// check.
		isDown = false;
		isRecording = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return onTouchEventCus(event);
	}

	private long touchTime = 0;
   private boolean outsixsecond = false;
	public boolean onTouchEventCus(MotionEvent event) {
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if(isDown){
				return true;
			}
			if (mAudioManager == null) {
				CommonMethod.makeNoticeShort(context, "当前内存卡不可用!", false);
				// Returning false on the down event means this view receives no further events of
				// that gesture.
				return false;
			}
		 

			mDialogManager.showRecordingDialog();
			// This runs before isRecording is set to true, so changeState skips its recording()
			// call here and the dialog just shown is used as is.
			changeState(STATE_RECORDING);
			isDown = true;
			isRecording = true;
			mAudioManager.prepareAudio();
			// Stops parent containers from intercepting the moves that cancel detection needs;
			// released again on ACTION_UP.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			if (isRecording) {
				if (wantToCancel(x, y)) {
					changeState(STATE_WANT_TO_CANCEL);
				} else {
					changeState(STATE_RECORDING);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			getParent().requestDisallowInterceptTouchEvent(false);
			// Less than 0.6 s means fewer than six timer ticks, including the case where
			// preparation never finished and mTime is still 0. The too-short hint stays for 500 ms
			// before MSG_DIALOG_DIMISS cancels the recording. After a 60 s timeout isRecording is
			// already false, so that case skips this branch.
			if(isDown&&isRecording&&mTime<0.6){
				isRecording = false;
				mDialogManager.tooShort();
				mhandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 500);
			}else{
				if (mCurrentState == STATE_RECORDING) {
					mAudioManager.release();
					mDialogManager.dimissDialog();
					if (mListener != null) {
						// mTime ends at or just past 60 on the last tick, so the reported length
						// is capped at 60.
						if(mTime>=60){
							mListener.onFinished(60, mAudioManager.getCurrentFilePath());
						}else{
							mListener.onFinished(mTime, mAudioManager.getCurrentFilePath());
						}
					}
				} else if (mCurrentState == STATE_WANT_TO_CANCEL) {
					mhandler.sendEmptyMessage(MSG_DIALOG_DIMISS);
				}
			}
			reset();
			break;
		case MotionEvent.ACTION_CANCEL:
			mhandler.sendEmptyMessage(MSG_DIALOG_DIMISS);
			isRecording = false;
			reset();
			break;
		} 
		// The superclass still gets every event, so the button's own pressed and click handling
		// keep working.
		return super.onTouchEvent(event);
	}

	// 手指移出按钮上下一定距离即视为取消
	private boolean wantToCancel(int x, int y) {
		 
		if (y < 0 - DISTANCE_Y_CANCEL
				|| y > getHeight() + DISTANCE_Y_CANCEL ) {
			return true;
		}
		return false;
	}

	private void changeState(int state) {
		// Repeated MOVE events with the same state do nothing, so the background and dialog calls
		// are not redone for each event.
		if (mCurrentState != state) {
			mCurrentState = state;
			switch (state) {
			case STATE_NORMAL:
				Utils.setBackGround(this,getResources().getDrawable(R.drawable.chat_room_normal_speak_btn));
				setTextColor(getResources().getColor(com.torlanex.workerimpl.R.color.color_333333));
				break;
			case STATE_RECORDING:
				Utils.setBackGround(this,getResources().getDrawable(R.drawable.chat_room_press_speak_btn));
				setTextColor(getResources().getColor(com.torlanex.workerimpl.R.color.white));
				if (isRecording) {
					mDialogManager.recording();
				}
				break;
			case STATE_WANT_TO_CANCEL:
				setTextColor(getResources().getColor(com.torlanex.workerimpl.R.color.color_333333));
				Utils.setBackGround(this,getResources().getDrawable(R.drawable.chat_room_normal_speak_btn));
				mDialogManager.wantToCancel();
				break;
			default:
				break;
			}
		}
	}


	private void reset() {
		mTime = 0;
		changeState(STATE_NORMAL);
	}

}
