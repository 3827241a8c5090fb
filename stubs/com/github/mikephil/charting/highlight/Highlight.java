// Stand-in for MPAndroidChart 3.1 (not served here): only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A selected value: for a pie, x is the index of the slice. */
public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
