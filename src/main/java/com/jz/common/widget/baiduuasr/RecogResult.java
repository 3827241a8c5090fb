/*
 * Holds one recognition callback as the candidate texts and an OriginResult built from the
 * sentence number, so callers read that number through getOriginResult().getCorpus_no(). toString
 * prints both, expanding the array with Arrays.toString.
 */
package com.jz.common.widget.baiduuasr;

import java.util.Arrays;

/**
 * 一次识别回调的结果
 */
public class RecogResult {

    private final String[] resultsRecognition;
    private final OriginResult originResult;

    /**
     * The array is kept as passed, so later changes to it by the caller show through the getter.
     */
    public RecogResult(String[] resultsRecognition, String corpusNo) {
        this.resultsRecognition = resultsRecognition;
        this.originResult = new OriginResult(corpusNo);
    }

    /**
     * 识别出的候选文字，第一项最可信；没有结果时为空数组
     */
    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public OriginResult getOriginResult() {
        return originResult;
    }

    @Override
    public String toString() {
        return "RecogResult{resultsRecognition=" + Arrays.toString(resultsRecognition)
                + ", corpus_no=" + originResult.getCorpus_no() + '}';
    }

    /**
     * 识别的原始信息
     */
    public static class OriginResult {
        private final String corpus_no;

        public OriginResult(String corpus_no) {
            this.corpus_no = corpus_no;
        }

        /**
         * 本句话的编号：同一句话的中间结果与最终结果编号相同，下一句话编号改变
         */
        public String getCorpus_no() {
            return corpus_no;
        }
    }
}
