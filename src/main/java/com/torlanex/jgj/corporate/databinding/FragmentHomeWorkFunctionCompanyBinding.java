/*
 * Binds three views of the fragment_home_work_function_company layout beneath a LinearLayout root:
 * a head view, a card and a notice view. Both inflate methods lead to bind, which looks each view
 * up by id in a fixed order. bind throws on the first missing view, naming its resource, and
 * otherwise builds the binding. The head_view and noticeView ids are the same ones the larger home
 * layout binding looks up.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dortario.fragment.home.weight.HeadViewLayout;
import com.dortario.fragment.home.weight.NoticeView;
import com.torlanex.jgj.corporate.R;

/**
 * Each instance holds only references to views inside one inflated tree. It never copies or
 * changes them.
 */
public final class FragmentHomeWorkFunctionCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three public fields are non-null, because bind refuses to construct the object unless
   * every lookup succeeded.
   */
  @NonNull
  public final HeadViewLayout headView;

  @NonNull
  public final CardView noticeCardView;

  @NonNull
  public final NoticeView noticeView;

  private FragmentHomeWorkFunctionCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull HeadViewLayout headView, @NonNull CardView noticeCardView,
      @NonNull NoticeView noticeView) {
    this.rootView = rootView;
    this.headView = headView;
    this.noticeCardView = noticeCardView;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWorkFunctionCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWorkFunctionCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. The manual
    // addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_work_function_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWorkFunctionCompanyBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run head_view, notice_cardView, then noticeView. If both head_view and noticeView
    // are absent, only head_view is named in the exception.
    missingId: {
      id = R.id.head_view;
      HeadViewLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.notice_cardView;
      CardView noticeCardView = rootView.findViewById(id);
      if (noticeCardView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentHomeWorkFunctionCompanyBinding((LinearLayout) rootView, headView,
          noticeCardView, noticeView);
    }
    // id still holds the failed lookup's value, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
