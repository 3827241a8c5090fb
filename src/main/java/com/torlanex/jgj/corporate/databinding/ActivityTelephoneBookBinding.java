/*
 * Gives typed access to the views of the activity_telephone_book layout, including a filter field,
 * a grid, a list and the sidrbar view. The inflate overloads build the tree and delegate to bind.
 * bind resolves twenty-two IDs in a fixed order and stops at the first one that is missing. Only
 * when all are found does it call the private constructor, so a returned instance never holds a
 * null field. The root is cast to ConstraintLayout only in that final call.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class ActivityTelephoneBookBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, not a child
   * found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final Button defaultBtn;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final TextView defaultDesc1;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ListView listView;

  /**
   * Typed as plain View, so any widget carrying the navigationBottomLine ID binds here without a
   * type check beyond View.
   */
  @NonNull
  public final View navigationBottomLine;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final LinearLayoutTouchChangeAlpha tvLeft;

  @NonNull
  public final TextViewTouchChangeAlpha txtEditCancel;

  /**
   * Private so that bind is the only way in, and bind calls it only after every argument is
   * non-null.
   */
  private ActivityTelephoneBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTop, @NonNull TextView centerText, @NonNull Button defaultBtn,
      @NonNull TextView defaultDesc, @NonNull TextView defaultDesc1,
      @NonNull LinearLayout defaultLayout, @NonNull ClearEditText filterEdit,
      @NonNull WrapGridview gridView, @NonNull ImageView img, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull RelativeLayout layoutHead,
      @NonNull LinearLayout layoutSearch, @NonNull ListView listView,
      @NonNull View navigationBottomLine, @NonNull LinearLayout pop,
      @NonNull TextViewTouchChangeAlpha rightTitle, @NonNull SideBar sidrbar,
      @NonNull TextView title, @NonNull TextView tvExpand,
      @NonNull LinearLayoutTouchChangeAlpha tvLeft,
      @NonNull TextViewTouchChangeAlpha txtEditCancel) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.centerText = centerText;
    this.defaultBtn = defaultBtn;
    this.defaultDesc = defaultDesc;
    this.defaultDesc1 = defaultDesc1;
    this.defaultLayout = defaultLayout;
    this.filterEdit = filterEdit;
    this.gridView = gridView;
    this.img = img;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutHead = layoutHead;
    this.layoutSearch = layoutSearch;
    this.listView = listView;
    this.navigationBottomLine = navigationBottomLine;
    this.pop = pop;
    this.rightTitle = rightTitle;
    this.sidrbar = sidrbar;
    this.title = title;
    this.tvExpand = tvExpand;
    this.tvLeft = tvLeft;
    this.txtEditCancel = txtEditCancel;
  }

  /**
   * Returns the stored root, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams come from a container and nothing is attached.
   * This equals inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityTelephoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams to the inflater. Attaching happens afterwards through
   * addView, so passing true with a null parent throws NullPointerException. The root then goes
   * through bind like any other tree.
   */
  @NonNull
  public static ActivityTelephoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_telephone_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches the whole subtree under rootView, and id always holds the ID being
   * tried. If defaultDesc1 were missing, for instance, the lookups from filter_edit onward would
   * never run, and the thrown message would end with that ID's resource name.
   */
  @NonNull
  public static ActivityTelephoneBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrow_top;
      // findViewById returns whatever type the target declares. If a view with this ID exists but
      // is not an ImageView, the assignment throws ClassCastException instead of breaking out of
      // the block. The same applies to each typed lookup below.
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.defaultBtn;
      Button defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultDesc1;
      TextView defaultDesc1 = rootView.findViewById(id);
      if (defaultDesc1 == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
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
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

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

      id = R.id.navigationBottomLine;
      View navigationBottomLine = rootView.findViewById(id);
      if (navigationBottomLine == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_left;
      LinearLayoutTouchChangeAlpha tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.txt_edit_cancel;
      TextViewTouchChangeAlpha txtEditCancel = rootView.findViewById(id);
      if (txtEditCancel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all twenty-two lookups succeed. A
      // root of another type therefore throws ClassCastException only when no ID is missing.
      return new ActivityTelephoneBookBinding((ConstraintLayout) rootView, arrowTop, centerText,
          defaultBtn, defaultDesc, defaultDesc1, defaultLayout, filterEdit, gridView, img,
          instructions, instructionsLayout, layoutHead, layoutSearch, listView, navigationBottomLine,
          pop, rightTitle, sidrbar, title, tvExpand, tvLeft, txtEditCancel);
    }
    // Builds the message from the last ID tried. getResourceName gives its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
