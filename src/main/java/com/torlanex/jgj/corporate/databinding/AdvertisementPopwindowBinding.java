/*
 * Wraps the advertisement_popwindow layout, exposing its LinearLayout root and eight child views
 * as final fields. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the ids in order, from advertisementImage through view3, and constructs the binding once all
 * are found. A missing id stops the lookups and produces a NullPointerException carrying that id's
 * resource name. The three viewN fields are typed as plain View, so any view class with those ids
 * satisfies bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AdvertisementImageView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class AdvertisementPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertisementImageView advertisementImage;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView txtClothesTips;

  /**
   * Plain View type: bind only checks presence, and callers get no subclass methods without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private AdvertisementPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertisementImageView advertisementImage,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull RelativeLayout loadingLayout,
      @NonNull TextView loadingText, @NonNull TextView txtClothesTips, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.advertisementImage = advertisementImage;
    this.closeIcon = closeIcon;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.txtClothesTips = txtClothesTips;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; the optional attach to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.advertisement_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementPopwindowBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the listed order; if loadingText and view2 are both missing, the break
    // occurs at loadingText, id stays R.id.loadingText, and view2 is never searched or reported.
    missingId: {
      id = R.id.advertisementImage;
      AdvertisementImageView advertisementImage = rootView.findViewById(id);
      if (advertisementImage == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.txt_clothes_tips;
      TextView txtClothesTips = rootView.findViewById(id);
      if (txtClothesTips == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires a LinearLayout root.
      return new AdvertisementPopwindowBinding((LinearLayout) rootView, advertisementImage,
          closeIcon, loadingLayout, loadingText, txtClothesTips, view1, view2, view3);
    }
    // id still holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
