/*
 * Holds typed references to the views of the item_detail_modify_history layout, so callers reach
 * them without repeated lookups. Either inflate builds the layout and hands the new root to bind,
 * or a caller passes bind a root it already has. bind looks up ten child views in a fixed order
 * and creates the binding only when each is found; otherwise it throws, naming the first missing
 * ID. All fields are final and set once, so a binding stays tied to one view tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemDetailModifyHistoryBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which declares LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final LinearLayout reaContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemDetailModifyHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot,
      @NonNull LinearLayout linRemark, @NonNull LinearLayout reaContent,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView txtRemark,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.linRemark = linRemark;
    this.reaContent = reaContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.txtRemark = txtRemark;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailModifyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's own layout_ attributes get no parent to
    // resolve against, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailModifyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params, while
    // attaching is always false here and done by hand below. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_modify_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailModifyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID just tried,
    // so the message below names the first gap in this order. For example, if img_dot is found but
    // lin_remark is not, id equals R.id.lin_remark when the block ends.
    missingId: {
      id = R.id.img_dot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.lin_remark;
      LinearLayout linRemark = rootView.findViewById(id);
      if (linRemark == null) {
        break missingId;
      }

      id = R.id.rea_content;
      LinearLayout reaContent = rootView.findViewById(id);
      if (reaContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, matching getRoot; any other root
      // type throws ClassCastException.
      return new ItemDetailModifyHistoryBinding((LinearLayout) rootView, imgDot, linRemark,
          reaContent, tvContent1, tvContent2, tvContent3, tvTime, tvTitle, txtRemark, viewLine);
    }
    // This line runs only after a break, and getResourceName turns the numeric ID into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
