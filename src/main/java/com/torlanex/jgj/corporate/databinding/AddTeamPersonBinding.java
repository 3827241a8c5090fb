/*
 * Wraps the add_team_person layout, exposing its LinearLayout root, ten child views and a nested
 * binding for the included head section as final fields. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind resolves ids in field order
 * and builds the binding only if every lookup succeeds. The first missing id stops the lookups and
 * is reported by name in a NullPointerException. The nested head binding is created partway
 * through, so its bind call runs before the remaining lookups.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class AddTeamPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha addWorker;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView confirmAdd;

  @NonNull
  public final LinearLayoutChangeAlpha currentSourceLayout;

  @NonNull
  public final TextView currentSourceMember;

  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * Holds a NavigationRightImageBinding built from the head view, not the raw view.
   */
  @NonNull
  public final NavigationRightImageBinding head;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView personCount;

  @NonNull
  public final TextView tvWithoutWorkerinfo;

  private AddTeamPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha addWorker, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView confirmAdd, @NonNull LinearLayoutChangeAlpha currentSourceLayout,
      @NonNull TextView currentSourceMember, @NonNull LinearLayout defaultLayout,
      @NonNull NavigationRightImageBinding head, @NonNull ImageView image,
      @NonNull TextView personCount, @NonNull TextView tvWithoutWorkerinfo) {
    this.rootView = rootView;
    this.addWorker = addWorker;
    this.bottomLayout = bottomLayout;
    this.confirmAdd = confirmAdd;
    this.currentSourceLayout = currentSourceLayout;
    this.currentSourceMember = currentSourceMember;
    this.defaultLayout = defaultLayout;
    this.head = head;
    this.image = image;
    this.personCount = personCount;
    this.tvWithoutWorkerinfo = tvWithoutWorkerinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTeamPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTeamPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; with true, LayoutInflater would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.add_team_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTeamPersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if confirm_add and image are both absent, the
    // break happens at confirm_add with id still R.id.confirm_add, so only that name reaches the
    // exception and image is never searched.
    missingId: {
      id = R.id.add_worker;
      ButtonTouchChangeAlpha addWorker = rootView.findViewById(id);
      if (addWorker == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_add;
      TextView confirmAdd = rootView.findViewById(id);
      if (confirmAdd == null) {
        break missingId;
      }

      id = R.id.currentSourceLayout;
      LinearLayoutChangeAlpha currentSourceLayout = rootView.findViewById(id);
      if (currentSourceLayout == null) {
        break missingId;
      }

      id = R.id.currentSourceMember;
      TextView currentSourceMember = rootView.findViewById(id);
      if (currentSourceMember == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Only runs once head is known to be non-null; the raw view is wrapped here and the wrapper
      // is what the constructor receives.
      NavigationRightImageBinding binding_head = NavigationRightImageBinding.bind(head);

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.person_count;
      TextView personCount = rootView.findViewById(id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.tv_without_workerinfo;
      TextView tvWithoutWorkerinfo = rootView.findViewById(id);
      if (tvWithoutWorkerinfo == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout, otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new AddTeamPersonBinding((LinearLayout) rootView, addWorker, bottomLayout, confirmAdd,
          currentSourceLayout, currentSourceMember, defaultLayout, binding_head, image, personCount,
          tvWithoutWorkerinfo);
    }
    // getResourceName returns the full form package:id/entry, so the message carries the package
    // as well as the id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
