/*
 * Holds the candidate texts and a nested OriginResult with the utterance number as a string.
 * MyRecognizer fills both for every result, so the partial and final results of one start share a
 * number.
 */
package com.torlanex.library.base.baiduasr;

import java.util.Arrays;

/**
 * One recognition result: the candidate texts and the raw result with its utterance number
 * (corpus_no); results of one utterance share the number.
 */
public class RecogResult {

    /**
     * MyRecognizer always sets it, using an empty array when nothing was recognised.
     */
    private String[] resultsRecognition;

    /**
     * Created eagerly so callers can set corpus_no without a null check.
     */
    private OriginResult originResult = new OriginResult();

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public void setResultsRecognition(String[] resultsRecognition) {
        this.resultsRecognition = resultsRecognition;
    }

    public OriginResult getOriginResult() {
        return originResult;
    }

    public void setOriginResult(OriginResult originResult) {
        this.originResult = originResult;
    }

    @Override
    public String toString() {
        return "RecogResult{resultsRecognition=" + Arrays.toString(resultsRecognition)
                + ", corpus_no=" + (originResult == null ? null : originResult.getCorpus_no()) + '}';
    }

    public static class OriginResult {

        private String corpus_no;

        public String getCorpus_no() {
            return corpus_no;
        }

        public void setCorpus_no(String corpus_no) {
            this.corpus_no = corpus_no;
        }
    }
}
