/*
 * A serializable class with no fields or methods beyond its serialVersionUID.
 */
package com.dortario.common;

import java.io.Serializable;

public class NewMessage implements Serializable {
    private static final long serialVersionUID = 1L;


}

