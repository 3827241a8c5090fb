/*
 * Holds typed references to the views of the activity_release_check_quality_and_safe layout, whose
 * root is a LinearLayout. The inflate methods build the view tree and hand its root to bind. bind
 * checks nine child ids in a fixed order and builds the binding only when all nine are found. If
 * any is missing, it throws a NullPointerException naming the first one that is absent. After
 * construction, the fields keep the same view references.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityReleaseCheckQualityAndSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckCheck;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMessageDef;

  @NonNull
  public final View line;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout reaCheckPeople;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the root plus the nine children in the same order bind finds them; being private, it is
   * only called with views already checked for null.
   */
  private ActivityReleaseCheckQualityAndSafeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckCheck, @NonNull ImageView imgRight, @NonNull LinearLayout linData,
      @NonNull LinearLayout linMessageDef, @NonNull View line, @NonNull ListView listView,
      @NonNull RelativeLayout reaCheckPeople, @NonNull TextView tvDefault,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ckCheck = ckCheck;
    this.imgRight = imgRight;
    this.linData = linData;
    this.linMessageDef = linMessageDef;
    this.line = line;
    this.listView = listView;
    this.reaCheckPeople = reaCheckPeople;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCheckQualityAndSafeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCheckQualityAndSafeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_release_check_quality_and_safe, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseCheckQualityAndSafeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block is left by the return on success or by a break on the first missing view;
    // the lines after it handle only the failure case.
    missingId: {
      id = R.id.ck_check;
      CheckBox ckCheck = rootView.findViewById(id);
      if (ckCheck == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.lin_data;
      LinearLayout linData = rootView.findViewById(id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.lin_message_def;
      LinearLayout linMessageDef = rootView.findViewById(id);
      if (linMessageDef == null) {
        break missingId;
      }

      // Example: if line is missing while the four views before it exist, id holds line's id and
      // the four later lookups are skipped.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The found view is cast to ListView; a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rea_check_people;
      RelativeLayout reaCheckPeople = rootView.findViewById(id);
      if (reaCheckPeople == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, after every check has passed, so a root that is not a
      // LinearLayout fails at this step.
      return new ActivityReleaseCheckQualityAndSafeBinding((LinearLayout) rootView, ckCheck,
          imgRight, linData, linMessageDef, line, listView, reaCheckPeople, tvDefault, tvName);
    }
    // getResourceName gives the package:id/entry name of the id that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
