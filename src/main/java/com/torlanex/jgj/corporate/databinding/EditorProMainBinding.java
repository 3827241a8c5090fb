/*
 * Binds the editor_pro_main layout to typed references for its image, text, recycler and container
 * views, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves fifteen child views by id, stops at the first one
 * that is absent, and passes the rest with the root to the private constructor. The resulting
 * object only holds references; it keeps no other state and does no work after construction.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class EditorProMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as the public rootView
   * field, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayoutTouchChangeAlpha imgCancelCustom;

  @NonNull
  public final ImageView imgDragEditor;

  @NonNull
  public final ImageView imgDragMenuIcon;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final View layoutCommlyFunBg;

  @NonNull
  public final ConstraintLayout layoutCommonlyFunction;

  @NonNull
  public final RelativeLayout layoutDrag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCommonly;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it is the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCommonly;

  @NonNull
  public final TextView txtCommonlyCountTips;

  @NonNull
  public final TextView txtDrag;

  @NonNull
  public final TextView txtDragMenuName;

  @NonNull
  public final TextViewTouchChangeAlpha txtSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * construction.
   */
  private EditorProMainBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayoutTouchChangeAlpha imgCancelCustom, @NonNull ImageView imgDragEditor,
      @NonNull ImageView imgDragMenuIcon, @NonNull ImageView imgLeft,
      @NonNull View layoutCommlyFunBg, @NonNull ConstraintLayout layoutCommonlyFunction,
      @NonNull RelativeLayout layoutDrag, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCommonly, @NonNull ConstraintLayout rootView,
      @NonNull TextView txtCommonly, @NonNull TextView txtCommonlyCountTips,
      @NonNull TextView txtDrag, @NonNull TextView txtDragMenuName,
      @NonNull TextViewTouchChangeAlpha txtSave, @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.imgCancelCustom = imgCancelCustom;
    this.imgDragEditor = imgDragEditor;
    this.imgDragMenuIcon = imgDragMenuIcon;
    this.imgLeft = imgLeft;
    this.layoutCommlyFunBg = layoutCommlyFunBg;
    this.layoutCommonlyFunction = layoutCommonlyFunction;
    this.layoutDrag = layoutDrag;
    this.recyclerView = recyclerView;
    this.recyclerViewCommonly = recyclerViewCommonly;
    this.rootView = rootView;
    this.txtCommonly = txtCommonly;
    this.txtCommonlyCountTips = txtCommonlyCountTips;
    this.txtDrag = txtDrag;
    this.txtDragMenuName = txtDragMenuName;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EditorProMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorProMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.editor_pro_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorProMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error below with id still holding the id that was not found. Lookups run in a fixed
    // order, so only the first absent view is reported.
    missingId: {
      id = R.id.img_cancel_custom;
      LinearLayoutTouchChangeAlpha imgCancelCustom = rootView.findViewById(id);
      if (imgCancelCustom == null) {
        break missingId;
      }

      id = R.id.img_drag_editor;
      ImageView imgDragEditor = rootView.findViewById(id);
      if (imgDragEditor == null) {
        break missingId;
      }

      id = R.id.img_drag_menu_icon;
      ImageView imgDragMenuIcon = rootView.findViewById(id);
      if (imgDragMenuIcon == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.layout_commly_fun_bg;
      View layoutCommlyFunBg = rootView.findViewById(id);
      if (layoutCommlyFunBg == null) {
        break missingId;
      }

      id = R.id.layout_commonly_function;
      ConstraintLayout layoutCommonlyFunction = rootView.findViewById(id);
      if (layoutCommonlyFunction == null) {
        break missingId;
      }

      id = R.id.layout_drag;
      RelativeLayout layoutDrag = rootView.findViewById(id);
      if (layoutDrag == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_commonly;
      RecyclerView recyclerViewCommonly = rootView.findViewById(id);
      if (recyclerViewCommonly == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after the first nine lookups succeed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.txt_commonly;
      TextView txtCommonly = rootView.findViewById(id);
      if (txtCommonly == null) {
        break missingId;
      }

      id = R.id.txt_commonly_count_tips;
      TextView txtCommonlyCountTips = rootView.findViewById(id);
      if (txtCommonlyCountTips == null) {
        break missingId;
      }

      id = R.id.txt_drag;
      TextView txtDrag = rootView.findViewById(id);
      if (txtDrag == null) {
        break missingId;
      }

      id = R.id.txt_drag_menu_name;
      TextView txtDragMenuName = rootView.findViewById(id);
      if (txtDragMenuName == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextViewTouchChangeAlpha txtSave = rootView.findViewById(id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new EditorProMainBinding((ConstraintLayout) rootView, imgCancelCustom, imgDragEditor,
          imgDragMenuIcon, imgLeft, layoutCommlyFunBg, layoutCommonlyFunction, layoutDrag,
          recyclerView, recyclerViewCommonly, rootView_, txtCommonly, txtCommonlyCountTips, txtDrag,
          txtDragMenuName, txtSave, txtTitle);
    }
    // getResourceName gives the full resource name. For example, a missing txt_save yields a
    // message ending in the package name followed by :id/txt_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
