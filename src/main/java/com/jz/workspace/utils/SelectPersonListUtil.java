/*
 * Declares an empty utility class with no fields or methods.
 */
package com.jz.workspace.utils;

public class SelectPersonListUtil {
}
