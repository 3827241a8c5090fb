/*
 * Wraps the account record row layout. inflate builds the view tree from
 * R.layout.item_account_record_adapter and passes the root to bind, which looks up ten child views
 * by id and stores them in public final fields. Instances come only from bind, because the
 * constructor is private. A missing child stops binding with a NullPointerException that names its
 * id, so a returned binding never holds a null view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemAccountRecordAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoneyTextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance passes through bind's checks, and each field is set once here.
   */
  private ItemAccountRecordAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoneyTextView tvAmount, @NonNull TextView tvAmountType, @NonNull TextView tvDate,
      @NonNull TextView tvDateType, @NonNull TextView tvName, @NonNull TextView tvProject,
      @NonNull TextView tvProjectName, @NonNull TextView tvUnitName, @NonNull TextView tvUnitType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvDate = tvDate;
    this.tvDateType = tvDateType;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvProjectName = tvProjectName;
    this.tvUnitName = tvUnitName;
    this.tvUnitType = tvUnitType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountRecordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can create layout params from the XML, while attachToRoot stays
    // false and any attach happens below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_account_record_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountRecordAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if tv_amount and tv_amount_type exist but
      // tv_date does not, id holds R.id.tv_date when the block is left.
      id = R.id.tv_amount;
      // The result is cast to MoneyTextView on assignment, so a view with this id of another class
      // throws ClassCastException.
      MoneyTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = rootView.findViewById(id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_type;
      TextView tvDateType = rootView.findViewById(id);
      if (tvDateType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_unit_type;
      TextView tvUnitType = rootView.findViewById(id);
      if (tvUnitType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemAccountRecordAdapterBinding((ConstraintLayout) rootView, tvAmount,
          tvAmountType, tvDate, tvDateType, tvName, tvProject, tvProjectName, tvUnitName,
          tvUnitType, viewLine);
    }
    // getResourceName turns the int id into package:type/entry form, so the message reads "Missing
    // required view with ID: package:id/tv_date" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
