/*
 * Resolves the fifteen child views of the item_child_statistics layout into final typed fields
 * behind a LinearLayout root. The children are an image, two ConstraintLayouts, two LinearLayouts,
 * a MoneyTextView, eight text views in name and value pairs, and a plain view. inflate creates the
 * tree and hands the root to bind. bind checks each id in order and either builds the holder
 * through the private constructor or throws on the first absent child. The first four lookups and
 * the amount lookup use the same ids as the bill-number statistics holder, but against a different
 * layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemChildStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as LinearLayout because bind casts the root it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClickIcon;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutAccountTotal;

  @NonNull
  public final LinearLayout layoutAccountType;

  @NonNull
  public final LinearLayout layoutRecordValue;

  @NonNull
  public final TextView txtAccountTypeDesc;

  @NonNull
  public final TextView txtAccountTypeName;

  /**
   * MoneyTextView is a custom widget. The view under txt_amounts must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MoneyTextView txtAmounts;

  /**
   * txtDesc1 through txtDesc3Value form three pairs of a label view and a value view. Each one is
   * bound independently, and all six are required.
   */
  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc1Value;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtDesc2Value;

  @NonNull
  public final TextView txtDesc3;

  @NonNull
  public final TextView txtDesc3Value;

  @NonNull
  public final View viewItem;

  /**
   * Reached only from bind. The positional order must stay aligned with the bind call, since many
   * parameters share the TextView type and a swap would compile unnoticed.
   */
  private ItemChildStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClickIcon, @NonNull ConstraintLayout layoutAccount,
      @NonNull ConstraintLayout layoutAccountTotal, @NonNull LinearLayout layoutAccountType,
      @NonNull LinearLayout layoutRecordValue, @NonNull TextView txtAccountTypeDesc,
      @NonNull TextView txtAccountTypeName, @NonNull MoneyTextView txtAmounts,
      @NonNull TextView txtDesc1, @NonNull TextView txtDesc1Value, @NonNull TextView txtDesc2,
      @NonNull TextView txtDesc2Value, @NonNull TextView txtDesc3, @NonNull TextView txtDesc3Value,
      @NonNull View viewItem) {
    this.rootView = rootView;
    this.imgClickIcon = imgClickIcon;
    this.layoutAccount = layoutAccount;
    this.layoutAccountTotal = layoutAccountTotal;
    this.layoutAccountType = layoutAccountType;
    this.layoutRecordValue = layoutRecordValue;
    this.txtAccountTypeDesc = txtAccountTypeDesc;
    this.txtAccountTypeName = txtAccountTypeName;
    this.txtAmounts = txtAmounts;
    this.txtDesc1 = txtDesc1;
    this.txtDesc1Value = txtDesc1Value;
    this.txtDesc2 = txtDesc2;
    this.txtDesc2Value = txtDesc2Value;
    this.txtDesc3 = txtDesc3;
    this.txtDesc3Value = txtDesc3Value;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent. The root's layout_* attributes stay unapplied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root; attachment, when requested, is done
    // separately just below.
    View root = inflater.inflate(R.layout.item_child_statistics, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // At most fifteen lookups run, in the order the fields are declared. For example, if the first
    // eight succeed and txt_desc1 is absent, id holds the txt_desc1 id when the break leaves the
    // block. Lookups after it are not attempted.
    missingId: {
      id = R.id.img_click_icon;
      ImageView imgClickIcon = rootView.findViewById(id);
      if (imgClickIcon == null) {
        break missingId;
      }

      id = R.id.layout_account;
      ConstraintLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_account_total;
      ConstraintLayout layoutAccountTotal = rootView.findViewById(id);
      if (layoutAccountTotal == null) {
        break missingId;
      }

      id = R.id.layout_account_type;
      LinearLayout layoutAccountType = rootView.findViewById(id);
      if (layoutAccountType == null) {
        break missingId;
      }

      id = R.id.layout_record_value;
      LinearLayout layoutRecordValue = rootView.findViewById(id);
      if (layoutRecordValue == null) {
        break missingId;
      }

      id = R.id.txt_account_type_desc;
      TextView txtAccountTypeDesc = rootView.findViewById(id);
      if (txtAccountTypeDesc == null) {
        break missingId;
      }

      id = R.id.txt_account_type_name;
      TextView txtAccountTypeName = rootView.findViewById(id);
      if (txtAccountTypeName == null) {
        break missingId;
      }

      id = R.id.txt_amounts;
      MoneyTextView txtAmounts = rootView.findViewById(id);
      if (txtAmounts == null) {
        break missingId;
      }

      id = R.id.txt_desc1;
      TextView txtDesc1 = rootView.findViewById(id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txt_desc1_value;
      TextView txtDesc1Value = rootView.findViewById(id);
      if (txtDesc1Value == null) {
        break missingId;
      }

      id = R.id.txt_desc2;
      TextView txtDesc2 = rootView.findViewById(id);
      if (txtDesc2 == null) {
        break missingId;
      }

      id = R.id.txt_desc2_value;
      TextView txtDesc2Value = rootView.findViewById(id);
      if (txtDesc2Value == null) {
        break missingId;
      }

      id = R.id.txt_desc3;
      TextView txtDesc3 = rootView.findViewById(id);
      if (txtDesc3 == null) {
        break missingId;
      }

      id = R.id.txt_desc3_value;
      TextView txtDesc3Value = rootView.findViewById(id);
      if (txtDesc3Value == null) {
        break missingId;
      }

      id = R.id.view_item;
      View viewItem = rootView.findViewById(id);
      if (viewItem == null) {
        break missingId;
      }

      // Every local has passed its null check at this point. The only remaining failure is the
      // cast when rootView is not a LinearLayout.
      return new ItemChildStatisticsBinding((LinearLayout) rootView, imgClickIcon, layoutAccount,
          layoutAccountTotal, layoutAccountType, layoutRecordValue, txtAccountTypeDesc,
          txtAccountTypeName, txtAmounts, txtDesc1, txtDesc1Value, txtDesc2, txtDesc2Value, txtDesc3,
          txtDesc3Value, viewItem);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    // Otherwise it yields the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
