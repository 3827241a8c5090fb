// Stand-in for MPAndroidChart 3.1 (not served here): only the members this app calls.
package com.github.mikephil.charting.data;

/** One slice of a pie: its value. */
public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(value);
    }

    public float getValue() {
        return getY();
    }
}
