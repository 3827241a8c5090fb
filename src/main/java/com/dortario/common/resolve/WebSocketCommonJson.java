package com.dortario.common.resolve;

import java.io.Serializable;

public class WebSocketCommonJson implements Serializable {
    private static final long serialVersionUID = 1L;


}

