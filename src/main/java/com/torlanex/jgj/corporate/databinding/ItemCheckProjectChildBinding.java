/*
 * Gives typed access to item_check_project_child: a LinearLayout root with eighteen children,
 * namely three buttons, two radio buttons, four text views, three LinearLayouts, two
 * RelativeLayouts, one image view, a WrapGridview and two plain views. inflate builds the tree and
 * passes the root to bind. bind searches the subtree for each id in a fixed order, ends the
 * labeled block at the first null, and turns the id stored last into a resource name for the
 * thrown message. Only after all eighteen are found does it cast the root and call the private
 * constructor, so callers get either a complete holder or an exception.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class ItemCheckProjectChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final Button btnRectification;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linState;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final WrapGridview nglImages;

  @NonNull
  public final RadioButton rbChangeResult;

  @NonNull
  public final RadioButton rbCheckHistory;

  @NonNull
  public final RelativeLayout reaChildview;

  @NonNull
  public final RelativeLayout reaDetailChangeresultHistory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemCheckProjectChildBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull Button btnPass, @NonNull Button btnRectification, @NonNull ImageView imgArrow,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linState,
      @NonNull LinearLayout linTop, @NonNull View line1, @NonNull View line10,
      @NonNull WrapGridview nglImages, @NonNull RadioButton rbChangeResult,
      @NonNull RadioButton rbCheckHistory, @NonNull RelativeLayout reaChildview,
      @NonNull RelativeLayout reaDetailChangeresultHistory, @NonNull TextView tvContent,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnPass = btnPass;
    this.btnRectification = btnRectification;
    this.imgArrow = imgArrow;
    this.linContent = linContent;
    this.linState = linState;
    this.linTop = linTop;
    this.line1 = line1;
    this.line10 = line10;
    this.nglImages = nglImages;
    this.rbChangeResult = rbChangeResult;
    this.rbCheckHistory = rbCheckHistory;
    this.reaChildview = reaChildview;
    this.reaDetailChangeresultHistory = reaDetailChangeresultHistory;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckProjectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root LayoutParams from that parent without
   * attaching it; attaching is left to the addView below, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemCheckProjectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_project_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all eighteen subtree searches, so keeping the returned holder avoids looking
   * the views up again for the same root.
   */
  @NonNull
  public static ItemCheckProjectChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup ends in break on null, so control reaches the lines after this block only when
    // a view is absent; the successful path leaves through the return inside it.
    missingId: {
      id = R.id.btn_check;
      // Lookups follow the constructor's parameter order, so when several views are absent the
      // message names the earliest one in this sequence, with btn_check checked before btn_pass
      // and so on.
      Button btnCheck = rootView.findViewById(R.id.btn_check);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      Button btnPass = rootView.findViewById(R.id.btn_pass);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_rectification;
      // The generic findViewById casts to Button here; if the view with this id is not a Button,
      // the call throws ClassCastException before the null check.
      Button btnRectification = rootView.findViewById(R.id.btn_rectification);
      if (btnRectification == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = rootView.findViewById(R.id.lin_content);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_state;
      LinearLayout linState = rootView.findViewById(R.id.lin_state);
      if (linState == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(R.id.lin_top);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_10;
      View line10 = rootView.findViewById(R.id.line_10);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      WrapGridview nglImages = rootView.findViewById(R.id.ngl_images);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rb_change_result;
      RadioButton rbChangeResult = rootView.findViewById(R.id.rb_change_result);
      if (rbChangeResult == null) {
        break missingId;
      }

      id = R.id.rb_check_history;
      RadioButton rbCheckHistory = rootView.findViewById(R.id.rb_check_history);
      if (rbCheckHistory == null) {
        break missingId;
      }

      id = R.id.rea_childview;
      RelativeLayout reaChildview = rootView.findViewById(R.id.rea_childview);
      if (reaChildview == null) {
        break missingId;
      }

      id = R.id.rea_detail_changeresult_history;
      RelativeLayout reaDetailChangeresultHistory = rootView.findViewById(R.id.rea_detail_changeresult_history);
      if (reaDetailChangeresultHistory == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all eighteen lookups have
      // passed their checks.
      return new ItemCheckProjectChildBinding((LinearLayout) rootView, btnCheck, btnPass,
          btnRectification, imgArrow, linContent, linState, linTop, line1, line10, nglImages,
          rbChangeResult, rbCheckHistory, reaChildview, reaDetailChangeresultHistory, tvContent,
          tvDetail, tvName, tvState);
    }
    // getResourceName maps the stored id back to its package-qualified name, so the message
    // identifies the missing view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
