package com.jz.common.widget.baiduuasr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * 语音识别：使用系统的语音识别服务，把识别过程转发给{@link IRecogListener}
 * start的参数：
 * "outfile"：把录到的音频（PCM）写入该文件；
 * "accept-audio-data"：是否回调音频数据；"accept-audio-volume"：是否回调音量；
 * "vad.endpoint-timeout"：为0时为长语音，一句话结束后继续识别，直到stop或cancel
 */
public class MyRecognizer {

    private final Context mContext;
    private final IRecogListener mListener;
    private SpeechRecognizer mRecognizer;
    private Map<String, Object> mParams;
    private FileOutputStream mOutFile;
    private int mCorpusNo;
    private boolean mRunning;
    private boolean mAppendOutFile;

    public MyRecognizer(Context context, IRecogListener listener) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mListener = listener;
    }

    /**
     * 开始识别
     */
    public void start(Map<String, Object> params) {
        mParams = params;
        if (!SpeechRecognizer.isRecognitionAvailable(mContext)) {
            mListener.onAsrFinishError(SpeechRecognizer.ERROR_CLIENT, 0, "语音识别不可用", new RecogResult(new String[0], null));
            return;
        }
        if (mRecognizer == null) {
            mRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext);
            mRecognizer.setRecognitionListener(mRecognitionListener);
        }
        openOutFile();
        mRunning = true;
        mCorpusNo++;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        mRecognizer.startListening(intent);
    }

    /**
     * 停止录音，已录到的话继续识别出结果
     */
    public void stop() {
        mRunning = false;
        if (mRecognizer != null) {
            mRecognizer.stopListening();
        }
        closeOutFile();
    }

    /**
     * 取消识别，不再回调结果
     */
    public void cancel() {
        mRunning = false;
        if (mRecognizer != null) {
            mRecognizer.cancel();
        }
        closeOutFile();
    }

    /**
     * 释放识别引擎
     */
    public void release() {
        cancel();
        if (mRecognizer != null) {
            mRecognizer.destroy();
            mRecognizer = null;
            mListener.onAsrExit();
        }
    }

    private boolean paramTrue(String key) {
        return mParams != null && Boolean.TRUE.equals(mParams.get(key));
    }

    private boolean isLongSpeech() {
        Object timeout = mParams == null ? null : mParams.get("vad.endpoint-timeout");
        return timeout instanceof Number && ((Number) timeout).intValue() == 0;
    }

    private void openOutFile() {
        closeOutFile();
        Object path = mParams == null ? null : mParams.get("outfile");
        if (path != null) {
            try {
                mOutFile = new FileOutputStream(path.toString(), mAppendOutFile);
            } catch (IOException e) {
                mOutFile = null;
            }
        }
    }

    private void closeOutFile() {
        if (mOutFile != null) {
            try {
                mOutFile.close();
            } catch (IOException ignored) {
            }
            mOutFile = null;
        }
    }

    private String[] texts(Bundle bundle) {
        ArrayList<String> list = bundle == null ? null : bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return list == null ? new String[0] : list.toArray(new String[0]);
    }

    private final RecognitionListener mRecognitionListener = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle params) {
            mListener.onAsrReady();
        }

        @Override
        public void onBeginningOfSpeech() {
            mListener.onAsrBegin();
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            if (paramTrue("accept-audio-volume")) {
                // rmsdB runs roughly from -2 to 10
                int percent = (int) Math.max(0, Math.min(100, (rmsdB + 2f) * 100f / 12f));
                mListener.onAsrVolume(percent, (int) rmsdB);
            }
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            if (buffer == null) {
                return;
            }
            if (mOutFile != null) {
                try {
                    mOutFile.write(buffer);
                } catch (IOException ignored) {
                }
            }
            if (paramTrue("accept-audio-data")) {
                mListener.onAsrAudio(buffer, 0, buffer.length);
            }
        }

        @Override
        public void onEndOfSpeech() {
            mListener.onAsrEnd();
        }

        @Override
        public void onError(int error) {
            mListener.onAsrFinishError(error, 0, "识别出错：" + error, new RecogResult(new String[0], String.valueOf(mCorpusNo)));
        }

        @Override
        public void onResults(Bundle results) {
            String[] texts = texts(results);
            RecogResult recogResult = new RecogResult(texts, String.valueOf(mCorpusNo));
            mListener.onAsrFinalResult(texts, recogResult);
            mListener.onAsrFinish(recogResult);
            if (mRunning && isLongSpeech()) {
                // 长语音：一句话结束后接着识别下一句
                mAppendOutFile = true;
                start(mParams);
                mAppendOutFile = false;
            } else {
                closeOutFile();
                if (isLongSpeech()) {
                    mListener.onAsrLongFinish();
                }
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            String[] texts = texts(partialResults);
            mListener.onAsrPartialResult(texts, new RecogResult(texts, String.valueOf(mCorpusNo)));
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    };
}
