/*
 * Callback a selection popup uses to report a tapped item with a flag.
 */
package com.dortario.fragment.home.weight;

import android.view.View;

public interface OperatingListener {
    void onClick(View view,boolean isToFront);
}
