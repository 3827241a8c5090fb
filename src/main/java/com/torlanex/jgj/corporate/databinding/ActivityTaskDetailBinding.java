/*
 * Binds the activity_task_detail layout to typed fields for its six child views plus two
 * references to the root LinearLayout. inflate inflates the layout and passes the root to bind.
 * bind finds the six children by id in a fixed order, then casts the root and builds the binding.
 * A child that is not found stops binding with a NullPointerException naming its id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.dortario.emoji.EmotionMainView;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the underscore keeps it apart from the public rootView field, and bind
   * passes the same root object to both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageViewTouchChangeAlpha btnPic;

  @NonNull
  public final EmotionMainView flEmotionviewMain;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Public handle on the root layout itself; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageViewTouchChangeAlpha btnPic, @NonNull EmotionMainView flEmotionviewMain,
      @NonNull LinearLayout layoutEdit, @NonNull ListView listview, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.btnPic = btnPic;
    this.flEmotionviewMain = flEmotionviewMain;
    this.layoutEdit = layoutEdit;
    this.listview = listview;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups each have their own break. On a break, id holds the failing resource: for
    // example, a layout without ll_content leaves id at R.id.ll_content, and refreshLayout is
    // never looked up.
    missingId: {
      id = R.id.btn_pic;
      ImageViewTouchChangeAlpha btnPic = rootView.findViewById(id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.fl_emotionview_main;
      EmotionMainView flEmotionviewMain = rootView.findViewById(id);
      if (flEmotionviewMain == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast twice, here and in the return. Both casts yield the same object, so the
      // two root fields always refer to one view.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityTaskDetailBinding((LinearLayout) rootView, btnPic, flEmotionviewMain,
          layoutEdit, listview, llContent, refreshLayout, rootView_);
    }
    // The message carries the resource name rather than the raw integer, so the failing view can
    // be matched to its id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
