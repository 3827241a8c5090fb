/*
 * Wraps an inflated fragment_all_person_photo view tree in an object whose final fields hold its
 * typed child views, so callers read them as fields instead of searching the tree themselves. Both
 * inflate overloads end in bind. bind resolves twelve IDs under the root, wraps the layout_head
 * subtree in a nested NavigationRightImageBinding, and calls the private constructor only after
 * every lookup has succeeded. A lookup that finds nothing ends bind with a NullPointerException
 * naming that ID, so no instance holds a null field. The root must be a ConstraintLayout or the
 * cast in bind fails.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class FragmentAllPersonPhotoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, and its ConstraintLayout type comes from
   * the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  /**
   * Not a view but a binding of its own, built from the view found at R.id.layout_head, so the
   * header's children are reached through this field's own fields.
   */
  @NonNull
  public final NavigationRightImageBinding layoutHead;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextViewTouchChangeAlpha txtEditCancel;

  /**
   * Private, so instances come only from bind, and each argument is a lookup result that bind has
   * already checked for null.
   */
  private FragmentAllPersonPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTop, @NonNull ClearEditText filterEdit, @NonNull ImageView img,
      @NonNull ImageView imgAdd, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull NavigationRightImageBinding layoutHead,
      @NonNull LinearLayout layoutSearch, @NonNull ListView listView, @NonNull LinearLayout pop,
      @NonNull TextView tvEmpty, @NonNull TextViewTouchChangeAlpha txtEditCancel) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.filterEdit = filterEdit;
    this.img = img;
    this.imgAdd = imgAdd;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutHead = layoutHead;
    this.layoutSearch = layoutSearch;
    this.listView = listView;
    this.pop = pop;
    this.tvEmpty = tvEmpty;
    this.txtEditCancel = txtEditCancel;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and the result
   * stays detached.
   */
  @NonNull
  public static FragmentAllPersonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentAllPersonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, and a non-null parent still supplies layout params; bind needs that root for its
    // lookups and cast.
    View root = inflater.inflate(R.layout.fragment_all_person_photo, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout instead of at
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twelve IDs, and findViewById also matches the root
   * itself. The lookup order only decides which ID is named when several are missing.
   */
  @NonNull
  public static FragmentAllPersonPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. What
      // it requires of that subtree is left to it.
      NavigationRightImageBinding binding_layoutHead = NavigationRightImageBinding.bind(layoutHead);

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.txt_edit_cancel;
      TextViewTouchChangeAlpha txtEditCancel = rootView.findViewById(id);
      if (txtEditCancel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentAllPersonPhotoBinding((ConstraintLayout) rootView, arrowTop, filterEdit,
          img, imgAdd, instructions, instructionsLayout, binding_layoutHead, layoutSearch, listView,
          pop, tvEmpty, txtEditCancel);
    }
    // id still holds the ID whose lookup returned null, because each step assigns id before
    // searching. Example: if only R.id.pop is absent, the nine lookups before it pass and id is
    // R.id.pop at the break. The message then ends with that ID's package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
