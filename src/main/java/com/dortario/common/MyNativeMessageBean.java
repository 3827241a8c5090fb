/*
 * Three nested read-only levels: the outer bean holds a MyBean, which holds a JigsawMsgBean with a
 * content string and a list of Integer replace_arr values. These are the same two fields as in
 * JgjSawNativeDataBean. Reading the content needs a null check at each step, since getMy() and
 * getJigsaw_msg() return null on a fresh object.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class MyNativeMessageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private MyBean my;

    public MyBean getMy() {
        return my;
    }

    public static class MyBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private JigsawMsgBean jigsaw_msg;

        public JigsawMsgBean getJigsaw_msg() {
            return jigsaw_msg;
        }

        public static class JigsawMsgBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String content;
            private List<Integer> replace_arr;

            public String getContent() {
                return content;
            }

            public List<Integer> getReplace_arr() {
                return replace_arr;
            }
        }
    }
}

