/*
 * Groups public integer fields for the four edges and four corners of a bubble and of its border,
 * plus a pair of limit values, with no methods, so callers fill and read the fields directly.
 */
package com.dortario.widget;

public class BubbleParams {
    public static final int MAX_PIX = 480;
    public static final int MIN_PIX = 300;

    public int bubble_top;
    public int bubble_bottom;
    public int bubble_left;
    public int bubble_right;

    public int bubble_top_left;
    public int bubble_top_right;
    public int bubble_bottom_left;
    public int bubble_bottom_right;

    public int border_top; //气泡边框
    public int border_bottom;
    public int border_left;
    public int border_right;

    public int border_top_left;
    public int border_top_right;
    public int border_bottom_left;
    public int border_bottom_right;

    /**
     * These instance limits start equal to MAX_PIX and MIN_PIX but can be changed on each object
     * without touching the constants.
     */
    public int maxPix = 480;
    public int minPix = 300;
}
