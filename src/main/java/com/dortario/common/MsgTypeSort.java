package com.dortario.common;

import java.io.Serializable;

public class MsgTypeSort implements Serializable {
    private static final long serialVersionUID = 1L;


}

