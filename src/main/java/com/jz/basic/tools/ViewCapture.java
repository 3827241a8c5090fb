/*
 * Declares an empty final class with no members or behaviour.
 */
package com.jz.basic.tools;

public final class ViewCapture {
}
