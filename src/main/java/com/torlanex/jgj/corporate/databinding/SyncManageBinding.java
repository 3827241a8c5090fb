/*
 * Gives typed access to the sync_manage layout: a Button, a TextView, a nested LinearLayout and
 * two TextViewTouchChangeAlpha views beneath a LinearLayout root. inflate produces the root and
 * hands it to bind. bind resolves the five IDs in declaration order and builds the instance
 * through the private constructor, or throws with the name of the first missing ID. The fields are
 * final, so nothing changes after construction.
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
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class SyncManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button defaultBtn;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextViewTouchChangeAlpha synchmanageDesc;

  @NonNull
  public final TextViewTouchChangeAlpha whatIsTheProLayout;

  private SyncManageBinding(@NonNull LinearLayout rootView, @NonNull Button defaultBtn,
      @NonNull TextView defaultDesc, @NonNull LinearLayout defaultLayout,
      @NonNull TextViewTouchChangeAlpha synchmanageDesc,
      @NonNull TextViewTouchChangeAlpha whatIsTheProLayout) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultDesc = defaultDesc;
    this.defaultLayout = defaultLayout;
    this.synchmanageDesc = synchmanageDesc;
    this.whatIsTheProLayout = whatIsTheProLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is created detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncManageBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // id is assigned before every lookup, so whichever break fires, it holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.defaultBtn;
      Button defaultBtn = (Button) rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = (TextView) rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = (LinearLayout) rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.synchmanage_desc;
      // Both this view and whatIsTheProLayout are cast to TextViewTouchChangeAlpha. A view of
      // another type under either ID makes bind throw ClassCastException rather than the
      // NullPointerException below.
      TextViewTouchChangeAlpha synchmanageDesc = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (synchmanageDesc == null) {
        break missingId;
      }

      id = R.id.whatIsTheProLayout;
      TextViewTouchChangeAlpha whatIsTheProLayout = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (whatIsTheProLayout == null) {
        break missingId;
      }

      return new SyncManageBinding((LinearLayout) rootView, defaultBtn, defaultDesc, defaultLayout,
          synchmanageDesc, whatIsTheProLayout);
    }
    // Example: if defaultBtn and defaultDesc resolve but defaultLayout does not, id equals
    // R.id.defaultLayout here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
