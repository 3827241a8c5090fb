// Stand-in for uCrop (PictureSelector fork, v3; not served here): only the members this app calls.
package com.yalantis.ucrop;

import android.content.Context;
import android.widget.ImageView;

/** Loads the picture shown while cropping. */
public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
