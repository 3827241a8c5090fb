/*
 * Binds the changevisa_contract_item layout, rooted at a ConstraintLayout, to eleven typed child
 * fields, including two nested ConstraintLayouts, a LinearLayout and a MoneyTextView. The inflate
 * overloads inflate the layout without attaching it through LayoutInflater, optionally add it to
 * the parent themselves, and then call bind. bind looks up the IDs in the listed order and either
 * builds the binding with all of them or throws a NullPointerException naming the first ID it
 * could not find. Nothing is shared between instances.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ChangevisaContractItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the bound root to that class; getRoot returns
     * it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;
  
    @NonNull
    public final TextView changvisaTxt;
  
    @NonNull
    public final TextView hetongTxt;
  
    @NonNull
    public final ImageView imgRightArrowsOfMonthCalendar;
  
    @NonNull
    public final ConstraintLayout layoutPro;
  
    @NonNull
    public final LinearLayout layoutRecordWorkValue;
  
    @NonNull
    public final ConstraintLayout layoutRight;
  
    @NonNull
    public final TextView txtAmHourRecord;
  
    @NonNull
    public final TextView txtAmRecordWork;
  
    @NonNull
    public final TextView txtPro;
  
    @NonNull
    public final MoneyTextView txtTotalMoney;
  
    @NonNull
    public final View viewDirver;
  
    /**
     * Private so that an instance can only come from bind, where each argument has already been
     * checked for null.
     */
    private ChangevisaContractItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView changvisaTxt, @NonNull TextView hetongTxt,
        @NonNull ImageView imgRightArrowsOfMonthCalendar, @NonNull ConstraintLayout layoutPro,
          @NonNull LinearLayout layoutRecordWorkValue, @NonNull ConstraintLayout layoutRight,
          @NonNull TextView txtAmHourRecord, @NonNull TextView txtAmRecordWork,
          @NonNull TextView txtPro, @NonNull MoneyTextView txtTotalMoney,
          @NonNull View viewDirver) {
      this.rootView = rootView;
      this.changvisaTxt = changvisaTxt;
      this.hetongTxt = hetongTxt;
      this.imgRightArrowsOfMonthCalendar = imgRightArrowsOfMonthCalendar;
      this.layoutPro = layoutPro;
      this.layoutRecordWorkValue = layoutRecordWorkValue;
      this.layoutRight = layoutRight;
      this.txtAmHourRecord = txtAmHourRecord;
      this.txtAmRecordWork = txtAmRecordWork;
      this.txtPro = txtPro;
      this.txtTotalMoney = txtTotalMoney;
      this.viewDirver = viewDirver;
    }
  
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static ChangevisaContractItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to inflate(inflater, null, false), so the result is detached and the caller
      // adds it.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static ChangevisaContractItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing the parent with attachToRoot false lets the inflater build LayoutParams for that
      // parent while still returning the inflated root itself.
      View root = inflater.inflate(R.layout.changevisa_contract_item, parent, false);
      // Attaching is done here instead of through the inflater, so bind always receives the root;
      // parent must be non-null when this is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static ChangevisaContractItemBinding bind(@NonNull View rootView) {
      // Declared outside the block so the ID of the failed lookup is still available to the error
      // message after the break.
      int id;
      // The lookups run in field order and stop at the first miss; if layout_right were absent,
      // the five lookups after it would not run.
      missingId: {
        id = R.id.changvisa_txt;
        TextView changvisaTxt = rootView.findViewById(id);
        if (changvisaTxt == null) {
          break missingId;
        }
  
        id = R.id.hetong_txt;
        TextView hetongTxt = rootView.findViewById(id);
        if (hetongTxt == null) {
          break missingId;
        }
  
        // findViewById returns the first view in its traversal carrying this ID, so a repeated ID
        // in nested content binds only the first match.
        id = R.id.img_right_arrows_of_month_calendar;
        ImageView imgRightArrowsOfMonthCalendar = rootView.findViewById(id);
        if (imgRightArrowsOfMonthCalendar == null) {
          break missingId;
        }
  
        id = R.id.layout_pro;
        ConstraintLayout layoutPro = rootView.findViewById(id);
        if (layoutPro == null) {
          break missingId;
        }
  
        id = R.id.layout_record_work_value;
        LinearLayout layoutRecordWorkValue = rootView.findViewById(id);
        if (layoutRecordWorkValue == null) {
          break missingId;
        }
  
        id = R.id.layout_right;
        ConstraintLayout layoutRight = rootView.findViewById(id);
        if (layoutRight == null) {
          break missingId;
        }
  
        id = R.id.txt_am_hour_record;
        TextView txtAmHourRecord = rootView.findViewById(id);
        if (txtAmHourRecord == null) {
          break missingId;
        }
  
        id = R.id.txt_am_record_work;
        TextView txtAmRecordWork = rootView.findViewById(id);
        if (txtAmRecordWork == null) {
          break missingId;
        }
  
        id = R.id.txt_pro;
        TextView txtPro = rootView.findViewById(id);
        if (txtPro == null) {
          break missingId;
        }
  
        id = R.id.txt_total_money;
        MoneyTextView txtTotalMoney = rootView.findViewById(id);
        if (txtTotalMoney == null) {
          break missingId;
        }
  
        id = R.id.view_dirver;
        View viewDirver = rootView.findViewById(id);
        if (viewDirver == null) {
          break missingId;
        }
  
        // Reached only when all eleven lookups returned views; the root cast requires the bound
        // view to be a ConstraintLayout.
        return new ChangevisaContractItemBinding((ConstraintLayout) rootView, changvisaTxt,
            hetongTxt, imgRightArrowsOfMonthCalendar, layoutPro, layoutRecordWorkValue, layoutRight,
            txtAmHourRecord, txtAmRecordWork, txtPro, txtTotalMoney, viewDirver);
      }
      // The failing ID is turned into its full resource name, ending in ":id/" followed by the
      // entry, such as ":id/view_dirver".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
