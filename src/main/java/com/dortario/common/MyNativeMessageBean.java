package com.dortario.common;

import java.io.Serializable;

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
        }
    }
}

