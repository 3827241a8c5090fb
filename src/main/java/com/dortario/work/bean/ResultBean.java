/*
 * Serializable type with no fields or methods beyond its serialVersionUID.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class ResultBean implements Serializable {
    private static final long serialVersionUID = 1L;


}

