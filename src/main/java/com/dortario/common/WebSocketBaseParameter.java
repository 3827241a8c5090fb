/*
 * An empty serializable type that holds only its fixed serialVersionUID.
 */
package com.dortario.common;

import java.io.Serializable;

public class WebSocketBaseParameter implements Serializable {
    private static final long serialVersionUID = 1L;


}

