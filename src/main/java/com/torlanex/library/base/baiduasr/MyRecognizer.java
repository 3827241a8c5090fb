package com.torlanex.library.base.baiduasr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Map;

/**
 * Speech recognition for the voice input window, on the platform's SpeechRecognizer (Mandarin,
 * partial results on). Events go to the IRecogListener on the main thread. Where the device has
 * no recognition service, the first start reports an error and later starts stay silent, so a
 * caller that restarts after errors does not loop.
 */
public class MyRecognizer {

    public static final int ERROR_NOT_AVAILABLE = -1;

    private final Context context;
    private final IRecogListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SpeechRecognizer recognizer;
    private boolean unavailableReported;
    private int utterance;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * Starts listening. The params of the original engine (timeouts, audio file) are not used by
     * the platform recogniser.
     */
    public void start(Map<String, Object> params) {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            if (!unavailableReported) {
                unavailableReported = true;
                mainHandler.post(() -> listener.onAsrFinishError(ERROR_NOT_AVAILABLE, 0, "speech recognition not available", emptyResult()));
            }
            return;
        }
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            recognizer.setRecognitionListener(new PlatformListener());
        }
        utterance++;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
    }

    /**
     * Stops listening; what was said so far is still recognised.
     */
    public void stop() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    /**
     * Stops listening and drops what was said.
     */
    public void cancel() {
        if (recognizer != null) {
            recognizer.cancel();
        }
    }

    public void release() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        listener.onAsrExit();
    }

    private RecogResult emptyResult() {
        RecogResult result = new RecogResult();
        result.setResultsRecognition(new String[0]);
        result.getOriginResult().setCorpus_no(String.valueOf(utterance));
        return result;
    }

    private RecogResult resultOf(Bundle bundle) {
        ArrayList<String> texts = bundle == null ? null : bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        RecogResult result = new RecogResult();
        result.setResultsRecognition(texts == null ? new String[0] : texts.toArray(new String[0]));
        result.getOriginResult().setCorpus_no(String.valueOf(utterance));
        return result;
    }

    private class PlatformListener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
            listener.onAsrReady();
        }

        @Override
        public void onBeginningOfSpeech() {
            listener.onAsrBegin();
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            // rmsdB runs from about -2 to 10.
            int percent = (int) Math.max(0, Math.min(100, (rmsdB + 2) * 100 / 12));
            listener.onAsrVolume(percent, (int) rmsdB);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            listener.onAsrAudio(buffer, 0, buffer.length);
        }

        @Override
        public void onEndOfSpeech() {
            listener.onAsrEnd();
        }

        @Override
        public void onError(int error) {
            listener.onAsrFinishError(error, 0, "speech recognition error " + error, emptyResult());
        }

        @Override
        public void onResults(Bundle results) {
            RecogResult result = resultOf(results);
            listener.onAsrFinalResult(result.getResultsRecognition(), result);
            listener.onAsrFinish(result);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            RecogResult result = resultOf(partialResults);
            listener.onAsrPartialResult(result.getResultsRecognition(), result);
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
