package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * Custom course settings carried in the start-up pull result; no field of it is read.
 */
public class CourseCustom implements Serializable {
}
