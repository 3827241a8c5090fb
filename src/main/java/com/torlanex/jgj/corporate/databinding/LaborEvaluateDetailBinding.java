/*
 * Binds the labor_evaluate_detail layout to a holder of ten child views under a LinearLayout root,
 * mixing platform TextViews and a LinearLayout with widget classes from other packages. inflate
 * creates the tree and forwards it to bind. bind searches each id in declaration order and, if all
 * are present, passes them to the private constructor in that same order. A layout in which any of
 * these ids is absent makes bind throw at runtime, naming the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.WrapGridview;

public final class LaborEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnDelete and btnUpdate share the type ButtonTouchChangeAlpha but come from separate ids,
   * btn_delete and btn_update, so swapping those ids in the layout would swap the fields without
   * any error.
   */
  @NonNull
  public final ButtonTouchChangeAlpha btnDelete;

  @NonNull
  public final ButtonTouchChangeAlpha btnUpdate;

  @NonNull
  public final FlowTagView evaluateTag;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtEvaluateContent;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtRealname;

  @NonNull
  public final RoundeImageHashCodeTextLayout viewHashText;

  @NonNull
  public final WrapGridview wrapGrid;

  private LaborEvaluateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnDelete, @NonNull ButtonTouchChangeAlpha btnUpdate,
      @NonNull FlowTagView evaluateTag, @NonNull LinearLayout layoutBottom,
      @NonNull TextView txtCreateTime, @NonNull TextView txtEvaluateContent,
      @NonNull TextView txtGroupName, @NonNull TextView txtRealname,
      @NonNull RoundeImageHashCodeTextLayout viewHashText, @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.evaluateTag = evaluateTag;
    this.layoutBottom = layoutBottom;
    this.txtCreateTime = txtCreateTime;
    this.txtEvaluateContent = txtEvaluateContent;
    this.txtGroupName = txtGroupName;
    this.txtRealname = txtRealname;
    this.viewHashText = viewHashText;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaborEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when a parent is available to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaborEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own root, which bind must cast to LinearLayout. Adding the view to parent is done separately
    // below.
    View root = inflater.inflate(R.layout.labor_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaborEvaluateDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // Each lookup searches the whole subtree of rootView, so a matching id at any depth
      // satisfies it. With duplicate ids, the first match found in the traversal is taken.
      ButtonTouchChangeAlpha btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ButtonTouchChangeAlpha btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.evaluate_tag;
      FlowTagView evaluateTag = rootView.findViewById(id);
      if (evaluateTag == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      TextView txtCreateTime = rootView.findViewById(id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_evaluate_content;
      TextView txtEvaluateContent = rootView.findViewById(id);
      if (txtEvaluateContent == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_realname;
      TextView txtRealname = rootView.findViewById(id);
      if (txtRealname == null) {
        break missingId;
      }

      id = R.id.view_hash_text;
      RoundeImageHashCodeTextLayout viewHashText = rootView.findViewById(id);
      if (viewHashText == null) {
        break missingId;
      }

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments are
      // TextView, so a misordered call would still compile and bind the wrong views.
      return new LaborEvaluateDetailBinding((LinearLayout) rootView, btnDelete, btnUpdate,
          evaluateTag, layoutBottom, txtCreateTime, txtEvaluateContent, txtGroupName, txtRealname,
          viewHashText, wrapGrid);
    }
    // Reached only through a break, with id naming the view that was not found; a successful bind
    // returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
