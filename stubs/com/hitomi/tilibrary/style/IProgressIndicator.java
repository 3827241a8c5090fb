// Stand-in for Transferee 1.6.x (not served here): only the members this app calls.
package com.hitomi.tilibrary.style;

import android.widget.FrameLayout;

/** Shows the loading progress of a page's image. */
public interface IProgressIndicator {
    void attach(int position, FrameLayout parent);

    void onStart(int position);

    void onProgress(int position, int progress);

    void onFinish(int position);
}
