/*
 * Binds the initiate_group_chat layout, a LinearLayout root containing an AppDiverView, a
 * RecyclerView, a nested LinearLayout, a Button, a plain View and two TextViews. The root is
 * stored privately as rootLayout and returned by getRoot. The public rootView field holds that
 * same root, which bind fills from the cast root rather than by lookup. bind requires all seven
 * looked-up ids and throws on the first absent one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppDiverView;
import com.torlanex.jgj.corporate.R;

public final class InitiateGroupChatBinding implements ViewBinding {
  /**
   * Backs getRoot(). It holds the same view as the public rootView field, since bind passes the
   * cast root into both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppDiverView dividerView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout recyclerviewLayout;

  @NonNull
  public final Button redBtn;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View searchLine;

  @NonNull
  public final TextView tvAllChoose;

  @NonNull
  public final TextView tvMemberLimit;

  private InitiateGroupChatBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppDiverView dividerView, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout recyclerviewLayout, @NonNull Button redBtn,
      @NonNull LinearLayout rootView, @NonNull View searchLine, @NonNull TextView tvAllChoose,
      @NonNull TextView tvMemberLimit) {
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.redBtn = redBtn;
    this.rootView = rootView;
    this.searchLine = searchLine;
    this.tvAllChoose = tvAllChoose;
    this.tvMemberLimit = tvMemberLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InitiateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitiateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.initiate_group_chat, parent, false);
    // attachToParent true with a null parent fails at addView, so attach only when a parent is
    // given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitiateGroupChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerView;
      AppDiverView dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewLayout;
      LinearLayout recyclerviewLayout = rootView.findViewById(id);
      if (recyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      // The trailing underscore keeps this local apart from the parameter rootView. It is that
      // parameter cast to LinearLayout, and a different root type throws a ClassCastException
      // here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.searchLine;
      View searchLine = rootView.findViewById(id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.tv_all_choose;
      TextView tvAllChoose = rootView.findViewById(id);
      if (tvAllChoose == null) {
        break missingId;
      }

      id = R.id.tv_member_limit;
      TextView tvMemberLimit = rootView.findViewById(id);
      if (tvMemberLimit == null) {
        break missingId;
      }

      // The root appears twice in this call, once cast for rootLayout and once as rootView_, so
      // getRoot() == rootView holds for every binding returned.
      return new InitiateGroupChatBinding((LinearLayout) rootView, dividerView, recyclerview,
          recyclerviewLayout, redBtn, rootView_, searchLine, tvAllChoose, tvMemberLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
