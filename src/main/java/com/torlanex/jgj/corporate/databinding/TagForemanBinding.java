/*
 * Gives typed access to nine required views of the tag_foreman layout under a LinearLayout root:
 * an AppSearchEdittextView, a ListView, a ConstraintLayout, three TextViews, two image views and a
 * plain View. Both inflate overloads go through bind. bind resolves the IDs in a fixed order and
 * calls the private constructor only when every one is found; a single missing view makes it throw
 * with that view's resource name.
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

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class TagForemanBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgForemanHead;

  @NonNull
  public final AppSearchEdittextView inputLayout;

  @NonNull
  public final ConstraintLayout layoutForemanInfo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtForemanName;

  @NonNull
  public final TextView txtForemanTelephone;

  /**
   * Kept as a plain View: bind looks it up without a cast, so any view type with ID v1 passes.
   */
  @NonNull
  public final View v1;

  private TagForemanBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull ImageView check, @NonNull RoundeImageHashCodeTextLayout imgForemanHead,
      @NonNull AppSearchEdittextView inputLayout, @NonNull ConstraintLayout layoutForemanInfo,
      @NonNull ListView listView, @NonNull TextView txtForemanName,
      @NonNull TextView txtForemanTelephone, @NonNull View v1) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.check = check;
    this.imgForemanHead = imgForemanHead;
    this.inputLayout = inputLayout;
    this.layoutForemanInfo = layoutForemanInfo;
    this.listView = listView;
    this.txtForemanName = txtForemanName;
    this.txtForemanTelephone = txtForemanTelephone;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagForemanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagForemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below then attaches the
    // root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_foreman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagForemanBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // The nine lookups below run in field order. The first null breaks out with id naming it, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.catalog;
      TextView catalog = (TextView) rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img_foreman_head;
      // The view with ID img_foreman_head must be a RoundeImageHashCodeTextLayout, or this cast
      // throws ClassCastException before the null check.
      RoundeImageHashCodeTextLayout imgForemanHead = (RoundeImageHashCodeTextLayout) rootView.findViewById(id);
      if (imgForemanHead == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // Likewise, input_layout must be an AppSearchEdittextView, not just any view with that ID.
      AppSearchEdittextView inputLayout = (AppSearchEdittextView) rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_foreman_info;
      // ConstraintLayout here comes from the androidx constraintlayout library, so the layout must
      // use that class for this ID.
      ConstraintLayout layoutForemanInfo = (ConstraintLayout) rootView.findViewById(id);
      if (layoutForemanInfo == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txt_foreman_name;
      TextView txtForemanName = (TextView) rootView.findViewById(id);
      if (txtForemanName == null) {
        break missingId;
      }

      id = R.id.txt_foreman_telephone;
      TextView txtForemanTelephone = (TextView) rootView.findViewById(id);
      if (txtForemanTelephone == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded, and the root is cast to LinearLayout
      // to fit rootView.
      return new TagForemanBinding((LinearLayout) rootView, catalog, check, imgForemanHead,
          inputLayout, layoutForemanInfo, listView, txtForemanName, txtForemanTelephone, v1);
    }
    // Example: if catalog through layout_foreman_info resolve but listView is absent, id equals
    // R.id.listView and the message names that entry. The three later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
