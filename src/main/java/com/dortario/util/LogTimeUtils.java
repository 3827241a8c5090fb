/*
 * Declares an empty utility class with no fields or methods.
 */
package com.dortario.util;

public class LogTimeUtils {
}
