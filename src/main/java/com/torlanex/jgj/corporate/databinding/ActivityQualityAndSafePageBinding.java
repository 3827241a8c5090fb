/*
 * Binds the views of the quality-and-safety page layout to typed final fields, so callers reach
 * them without doing their own lookups. Either inflate overload builds the layout and passes its
 * root to bind. A caller that already holds an inflated root can call bind directly. bind looks up
 * each required id under that root in a fixed order and builds an instance only when all eighteen
 * views are found. Otherwise it throws, naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ShadowLinearLayout;
import com.dortario.widget.ShakeAnimBtn;
import com.torlanex.jgj.corporate.R;

public final class ActivityQualityAndSafePageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot. bind casts the root it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShakeAnimBtn btnSend;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linComplete;

  @NonNull
  public final ShadowLinearLayout linMeRectification;

  @NonNull
  public final ShadowLinearLayout linMeReview;

  @NonNull
  public final ShadowLinearLayout linMeSubmit;

  @NonNull
  public final LinearLayout linRectification;

  @NonNull
  public final LinearLayout linReview;

  @NonNull
  public final LinearLayout linSend;

  @NonNull
  public final LinearLayout linStatistics;

  @NonNull
  public final TextView tvMeRectification;

  @NonNull
  public final TextView tvMeReview;

  @NonNull
  public final TextView tvMeSubmit;

  @NonNull
  public final TextView tvRectification;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewCircleMeRectification;

  @NonNull
  public final View viewCircleMeReview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityQualityAndSafePageBinding(@NonNull LinearLayout rootView,
      @NonNull ShakeAnimBtn btnSend, @NonNull ImageView imgClose,
      @NonNull LinearLayout linComplete, @NonNull ShadowLinearLayout linMeRectification,
      @NonNull ShadowLinearLayout linMeReview, @NonNull ShadowLinearLayout linMeSubmit,
      @NonNull LinearLayout linRectification, @NonNull LinearLayout linReview,
      @NonNull LinearLayout linSend, @NonNull LinearLayout linStatistics,
      @NonNull TextView tvMeRectification, @NonNull TextView tvMeReview,
      @NonNull TextView tvMeSubmit, @NonNull TextView tvRectification, @NonNull TextView tvReview,
      @NonNull TextView tvSend, @NonNull View viewCircleMeRectification,
      @NonNull View viewCircleMeReview) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imgClose = imgClose;
    this.linComplete = linComplete;
    this.linMeRectification = linMeRectification;
    this.linMeReview = linMeReview;
    this.linMeSubmit = linMeSubmit;
    this.linRectification = linRectification;
    this.linReview = linReview;
    this.linSend = linSend;
    this.linStatistics = linStatistics;
    this.tvMeRectification = tvMeRectification;
    this.tvMeReview = tvMeReview;
    this.tvMeSubmit = tvMeSubmit;
    this.tvRectification = tvRectification;
    this.tvReview = tvReview;
    this.tvSend = tvSend;
    this.viewCircleMeRectification = viewCircleMeRectification;
    this.viewCircleMeReview = viewCircleMeReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attaches nothing, so the caller must add getRoot() to a container or set
   * it as content afterwards.
   */
  @NonNull
  public static ActivityQualityAndSafePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityAndSafePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. The parent is still passed so that the root's layout params are built for
    // it.
    View root = inflater.inflate(R.layout.activity_quality_and_safe_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it dereferences parent, so that flag
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityAndSafePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw with id still set to the lookup that failed. Lookups run in the order below, so
    // only the first missing view is reported. For example, if btn_send is found but img_close and
    // lin_send are both absent, the break happens at img_close and the message names only that id.
    missingId: {
      id = R.id.btn_send;
      // findViewById checks rootView and its whole subtree and returns the first match. Assigning
      // the result casts it to ShakeAnimBtn, so a view with this id but of another class fails
      // with ClassCastException.
      ShakeAnimBtn btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_complete;
      LinearLayout linComplete = rootView.findViewById(id);
      if (linComplete == null) {
        break missingId;
      }

      id = R.id.lin_me_rectification;
      ShadowLinearLayout linMeRectification = rootView.findViewById(id);
      if (linMeRectification == null) {
        break missingId;
      }

      id = R.id.lin_me_review;
      ShadowLinearLayout linMeReview = rootView.findViewById(id);
      if (linMeReview == null) {
        break missingId;
      }

      id = R.id.lin_me_submit;
      ShadowLinearLayout linMeSubmit = rootView.findViewById(id);
      if (linMeSubmit == null) {
        break missingId;
      }

      id = R.id.lin_rectification;
      LinearLayout linRectification = rootView.findViewById(id);
      if (linRectification == null) {
        break missingId;
      }

      id = R.id.lin_review;
      LinearLayout linReview = rootView.findViewById(id);
      if (linReview == null) {
        break missingId;
      }

      id = R.id.lin_send;
      LinearLayout linSend = rootView.findViewById(id);
      if (linSend == null) {
        break missingId;
      }

      id = R.id.lin_statistics;
      LinearLayout linStatistics = rootView.findViewById(id);
      if (linStatistics == null) {
        break missingId;
      }

      id = R.id.tv_me_rectification;
      TextView tvMeRectification = rootView.findViewById(id);
      if (tvMeRectification == null) {
        break missingId;
      }

      id = R.id.tv_me_review;
      TextView tvMeReview = rootView.findViewById(id);
      if (tvMeReview == null) {
        break missingId;
      }

      id = R.id.tv_me_submit;
      TextView tvMeSubmit = rootView.findViewById(id);
      if (tvMeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_rectification;
      TextView tvRectification = rootView.findViewById(id);
      if (tvRectification == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_circle_me_rectification;
      View viewCircleMeRectification = rootView.findViewById(id);
      if (viewCircleMeRectification == null) {
        break missingId;
      }

      id = R.id.view_circle_me_review;
      View viewCircleMeReview = rootView.findViewById(id);
      if (viewCircleMeReview == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new ActivityQualityAndSafePageBinding((LinearLayout) rootView, btnSend, imgClose,
          linComplete, linMeRectification, linMeReview, linMeSubmit, linRectification, linReview,
          linSend, linStatistics, tvMeRectification, tvMeReview, tvMeSubmit, tvRectification,
          tvReview, tvSend, viewCircleMeRectification, viewCircleMeReview);
    }
    // Turns the numeric id into its resource name, so the message shows the layout id, ending in
    // id/img_close in the example above, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
