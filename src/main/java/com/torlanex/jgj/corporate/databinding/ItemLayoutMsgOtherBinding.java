/*
 * Holds the fourteen child views of the "msg other" row under a LinearLayout root: a
 * RoundeImageHashCodeTextLayout head, three LinearLayout groups, a RadioButton, eight TextViews
 * and a plain View. Control runs from inflate to bind to the private constructor. The fields are
 * final, so a binding keeps the same view references for its whole life. Because bind throws
 * before construction when any lookup fails, every field is non-null on any instance a caller
 * receives.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemLayoutMsgOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final LinearLayout linFindhelper;

  @NonNull
  public final LinearLayout linFindjob;

  @NonNull
  public final LinearLayout linVerifie;

  @NonNull
  public final RadioButton rbVerifie;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeWork;

  @NonNull
  public final TextView tvVerifieType;

  @NonNull
  public final TextView tvWorkYear;

  /**
   * Typed as a plain View, so whatever view class the layout places under view_line satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * fourteen lookups succeed.
   */
  private ItemLayoutMsgOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull LinearLayout linFindhelper,
      @NonNull LinearLayout linFindjob, @NonNull LinearLayout linVerifie,
      @NonNull RadioButton rbVerifie, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvProName, @NonNull TextView tvSearchHint, @NonNull TextView tvType,
      @NonNull TextView tvTypeWork, @NonNull TextView tvVerifieType, @NonNull TextView tvWorkYear,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linFindhelper = linFindhelper;
    this.linFindjob = linFindjob;
    this.linVerifie = linVerifie;
    this.rbVerifie = rbVerifie;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvProName = tvProName;
    this.tvSearchHint = tvSearchHint;
    this.tvType = tvType;
    this.tvTypeWork = tvTypeWork;
    this.tvVerifieType = tvVerifieType;
    this.tvWorkYear = tvWorkYear;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMsgOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMsgOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout parameters but attached only through
    // addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_msg_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMsgOtherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. For example, if img_head through
    // tv_type_work resolve but tv_verifie_type does not, id equals R.id.tv_verifie_type at the
    // break, and tv_work_year and view_line are never searched.
    missingId: {
      id = R.id.img_head;
      // findViewById is generic, so the target type comes from this assignment. A view with this
      // ID but a different class fails with ClassCastException rather than returning null.
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_findhelper;
      LinearLayout linFindhelper = rootView.findViewById(id);
      if (linFindhelper == null) {
        break missingId;
      }

      id = R.id.lin_findjob;
      LinearLayout linFindjob = rootView.findViewById(id);
      if (linFindjob == null) {
        break missingId;
      }

      id = R.id.lin_verifie;
      LinearLayout linVerifie = rootView.findViewById(id);
      if (linVerifie == null) {
        break missingId;
      }

      id = R.id.rb_verifie;
      RadioButton rbVerifie = rootView.findViewById(id);
      if (rbVerifie == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_work;
      TextView tvTypeWork = rootView.findViewById(id);
      if (tvTypeWork == null) {
        break missingId;
      }

      id = R.id.tv_verifie_type;
      TextView tvVerifieType = rootView.findViewById(id);
      if (tvVerifieType == null) {
        break missingId;
      }

      id = R.id.tv_work_year;
      TextView tvWorkYear = rootView.findViewById(id);
      if (tvWorkYear == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Eight of them are TextViews, so
      // swapping two still compiles but binds the wrong views to the fields.
      return new ItemLayoutMsgOtherBinding((LinearLayout) rootView, imgHead, linFindhelper,
          linFindjob, linVerifie, rbVerifie, tvMoney, tvName, tvProName, tvSearchHint, tvType,
          tvTypeWork, tvVerifieType, tvWorkYear, viewLine);
    }
    // getResourceName turns the integer ID into "package:type/entry" text for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
