/*
 * Binds the dialog_recruit_clip_check layout: a LinearLayout root with a close icon, two
 * touch-alpha text views, two plain TextViews, a ScrollView and a plain View. Both inflate
 * overloads produce the tree and pass its root to bind. bind checks the seven ids in a fixed
 * order, so a returned binding has every field set and a failure names only the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

/**
 * Binding for R.layout.dialog_recruit_clip_check. Its touch-alpha views come from
 * com.torlanex.library.base.custom, not com.dortario.widget. The layout must use those exact
 * classes, or the typed lookups throw ClassCastException.
 */
public final class DialogRecruitClipCheckBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnLeft;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnRight;

  /**
   * Found by the id scrollView and typed as ScrollView, so the layout must declare that id on a
   * ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after each of the seven lookups has returned a view.
   */
  private DialogRecruitClipCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull TextView contentText,
      @NonNull TextViewTouchChangeAlpha radiobtnLeft,
      @NonNull TextViewTouchChangeAlpha radiobtnRight, @NonNull ScrollView scrollView,
      @NonNull TextView titleText, @NonNull View view) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.radiobtnLeft = radiobtnLeft;
    this.radiobtnRight = radiobtnRight;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecruitClipCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never inflates attached, because that would return the parent instead of the layout root bind
   * expects; addView attaches afterwards and requires parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static DialogRecruitClipCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recruit_clip_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is close_icon, contentText, radiobtn_left, radiobtn_right, scrollView,
   * titleText, view; id is assigned before each lookup so it still holds the failing id after the
   * break.
   */
  @NonNull
  public static DialogRecruitClipCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.radiobtn_left;
      TextViewTouchChangeAlpha radiobtnLeft = rootView.findViewById(id);
      if (radiobtnLeft == null) {
        break missingId;
      }

      id = R.id.radiobtn_right;
      TextViewTouchChangeAlpha radiobtnRight = rootView.findViewById(id);
      if (radiobtnRight == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogRecruitClipCheckBinding((LinearLayout) rootView, closeIcon, contentText,
          radiobtnLeft, radiobtnRight, scrollView, titleText, view);
    }
    // Example: if close_icon is found but contentText is not, id holds R.id.contentText and the
    // exception text ends with its full package:id/contentText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
