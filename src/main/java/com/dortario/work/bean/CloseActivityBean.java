/*
 * Holds an activity id and URL, a quantity kept as text, and a nested JgjSawNativeData with
 * content text and a list of replacement strings. It has only getters and setters. Both classes
 * are Serializable so that the whole object graph can be serialized.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class CloseActivityBean implements Serializable {

    private String jigsaw_activity_id;
    private String jigsaw_activity_url;

    /**
     * The quantity is kept as a String, so callers must parse it before any arithmetic.
     */
    private String deliver_goods_number;//拼图数量
    private JgjSawNativeData jgjsaw_native_partake_data;

    public JgjSawNativeData getJgjsaw_native_partake_data() {
        return jgjsaw_native_partake_data;
    }

    public void setJgjsaw_native_partake_data(JgjSawNativeData jgjsaw_native_partake_data) {
        this.jgjsaw_native_partake_data = jgjsaw_native_partake_data;
    }

    public String getJigsaw_activity_id() {
        return jigsaw_activity_id;
    }

    public void setJigsaw_activity_id(String jigsaw_activity_id) {
        this.jigsaw_activity_id = jigsaw_activity_id;
    }

    public String getJigsaw_activity_url() {
        return jigsaw_activity_url;
    }

    public void setJigsaw_activity_url(String jigsaw_activity_url) {
        this.jigsaw_activity_url = jigsaw_activity_url;
    }

    public String getDeliver_goods_number() {
        return deliver_goods_number;
    }

    public void setDeliver_goods_number(String deliver_goods_number) {
        this.deliver_goods_number = deliver_goods_number;
    }

    /**
     * Must be Serializable itself because it is a field of a Serializable class; otherwise
     * serializing a populated outer object throws NotSerializableException.
     */
    public static class JgjSawNativeData implements Serializable {

        private String content;
        /**
         * Null until set; no element rules are enforced here.
         */
        private List<String> replace_arr;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getReplace_arr() {
            return replace_arr;
        }

        public void setReplace_arr(List<String> replace_arr) {
            this.replace_arr = replace_arr;
        }
    }
}
