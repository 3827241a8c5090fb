/*
 * Binds the head view and notice view of the fragment_home_work_function_project layout, whose
 * root is a LinearLayout. Each inflate path ends in bind, which finds the two views by id in order
 * and throws naming the first one it cannot find. It uses the same ids as the company variant,
 * minus the card around the notice view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.fragment.home.weight.HeadViewLayout;
import com.dortario.fragment.home.weight.NoticeView;
import com.torlanex.jgj.corporate.R;

public final class FragmentHomeWorkFunctionProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadViewLayout headView;

  /**
   * Non-null for every instance, since bind throws before construction if either lookup fails.
   */
  @NonNull
  public final NoticeView noticeView;

  private FragmentHomeWorkFunctionProjectBinding(@NonNull LinearLayout rootView,
      @NonNull HeadViewLayout headView, @NonNull NoticeView noticeView) {
    this.rootView = rootView;
    this.headView = headView;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWorkFunctionProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWorkFunctionProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_work_function_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWorkFunctionProjectBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id for the error message.
    int id;
    // head_view is checked first, so it is the id reported when both views are missing.
    missingId: {
      id = R.id.head_view;
      HeadViewLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new FragmentHomeWorkFunctionProjectBinding((LinearLayout) rootView, headView,
          noticeView);
    }
    // Converts the failed id to its package:id/entry name, so the exception message identifies the
    // layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
