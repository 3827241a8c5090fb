/*
 * Binds the screenshot_dialog layout, a RelativeLayout root holding an ImageViewTouchChangeAlpha,
 * two TextViewTouchChangeAlpha views, an ImageView, an inner LinearLayout and a plain View.
 * Callers get a binding from one of the inflate methods, or from bind with an already inflated
 * root; inflate always finishes in bind. bind resolves six children by ID in a fixed sequence and
 * throws on the first that is missing, so it never returns a partly built binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ScreenshotDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  /**
   * This view must be the com.dortario.widget TextViewTouchChangeAlpha, as must shareFriend. Any
   * other class throws ClassCastException in bind.
   */
  @NonNull
  public final TextViewTouchChangeAlpha feedBack;

  @NonNull
  public final ImageView screenshotImage;

  /**
   * Found under screenshot_rootlayout and cast to LinearLayout, so it can never be the
   * RelativeLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout screenshotRootlayout;

  @NonNull
  public final TextViewTouchChangeAlpha shareFriend;

  /**
   * Held as a plain View, so any view class under translate_view binds; only its absence fails.
   */
  @NonNull
  public final View translateView;

  private ScreenshotDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull TextViewTouchChangeAlpha feedBack,
      @NonNull ImageView screenshotImage, @NonNull LinearLayout screenshotRootlayout,
      @NonNull TextViewTouchChangeAlpha shareFriend, @NonNull View translateView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.feedBack = feedBack;
    this.screenshotImage = screenshotImage;
    this.screenshotRootlayout = screenshotRootlayout;
    this.shareFriend = shareFriend;
    this.translateView = translateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only supplies layout params; when attachToParent is
    // true the next line adds the view, so parent must be non-null.
    View root = inflater.inflate(R.layout.screenshot_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // The order is close_icon, feed_back, screenshot_image, screenshot_rootlayout, share_friend,
    // translate_view. If share_friend is missing, the four earlier lookups have succeeded and id
    // holds R.id.share_friend when the break happens.
    missingId: {
      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.feed_back;
      TextViewTouchChangeAlpha feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.screenshot_image;
      ImageView screenshotImage = rootView.findViewById(id);
      if (screenshotImage == null) {
        break missingId;
      }

      id = R.id.screenshot_rootlayout;
      LinearLayout screenshotRootlayout = rootView.findViewById(id);
      if (screenshotRootlayout == null) {
        break missingId;
      }

      id = R.id.share_friend;
      TextViewTouchChangeAlpha shareFriend = rootView.findViewById(id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.translate_view;
      View translateView = rootView.findViewById(id);
      if (translateView == null) {
        break missingId;
      }

      // Reached after all six lookups; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ScreenshotDialogBinding((RelativeLayout) rootView, closeIcon, feedBack,
          screenshotImage, screenshotRootlayout, shareFriend, translateView);
    }
    // Converts the failed integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
