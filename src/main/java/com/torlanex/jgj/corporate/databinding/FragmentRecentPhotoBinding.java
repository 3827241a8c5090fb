/*
 * Binds a ConstraintLayout-rooted screen with a PageListView, a SwipeRefreshLayout, an empty-state
 * block, an instructions row, several TextViews and an included navigation header. bind resolves
 * fifteen ids in a fixed order and turns the layout_head view into a NavigationRightTitleBinding.
 * It returns a binding that keeps a typed reference to each one. If any lookup returns null, bind
 * stops and throws a NullPointerException carrying the missing id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class FragmentRecentPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * A nested binding rather than a view, built in bind from the view found under R.id.layout_head.
   */
  @NonNull
  public final NavigationRightTitleBinding layoutHead;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final LinearLayout pop;

  /**
   * Typed RelativeLayout, so if the layout declares this id with another type, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvModifyMark;

  @NonNull
  public final TextView tvSharePro;

  /**
   * The parameter order must match the call in bind. Five parameters are TextViews, four are
   * LinearLayouts and two are ImageViews, so swapping neighbours would compile but wire the wrong
   * views.
   */
  private FragmentRecentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTop, @NonNull ImageView imgAdd, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutEmpty, @NonNull NavigationRightTitleBinding layoutHead,
      @NonNull PageListView listview, @NonNull LinearLayout pop, @NonNull RelativeLayout rl,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvEmpty, @NonNull TextView tvJump,
      @NonNull TextView tvModifyMark, @NonNull TextView tvSharePro) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.imgAdd = imgAdd;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutBottom = layoutBottom;
    this.layoutEmpty = layoutEmpty;
    this.layoutHead = layoutHead;
    this.listview = listview;
    this.pop = pop;
    this.rl = rl;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
    this.tvJump = tvJump;
    this.tvModifyMark = tvModifyMark;
    this.tvSharePro = tvSharePro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind receives the new view; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_recent_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow_top;
      // Each assignment casts the generic findViewById result to the declared type. A view present
      // under the id but of the wrong type throws ClassCastException instead of taking the
      // missing-id branch.
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }
      // Built immediately after the null check and before the remaining lookups; only this nested
      // binding, not the raw view, reaches the constructor.
      NavigationRightTitleBinding binding_layoutHead = NavigationRightTitleBinding.bind(layoutHead);

      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // Bound as the androidx SwipeRefreshLayout; declaring a different widget type under this id
      // makes the assignment throw ClassCastException.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_modify_mark;
      TextView tvModifyMark = rootView.findViewById(id);
      if (tvModifyMark == null) {
        break missingId;
      }

      id = R.id.tv_share_pro;
      TextView tvSharePro = rootView.findViewById(id);
      if (tvSharePro == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentRecentPhotoBinding((ConstraintLayout) rootView, arrowTop, imgAdd,
          instructions, instructionsLayout, layoutBottom, layoutEmpty, binding_layoutHead, listview,
          pop, rl, swipeLayout, tvEmpty, tvJump, tvModifyMark, tvSharePro);
    }
    // id holds the value from the lookup that returned null. For example, a missing tv_jump is
    // reported by its resource name, while the eleven ids checked before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
