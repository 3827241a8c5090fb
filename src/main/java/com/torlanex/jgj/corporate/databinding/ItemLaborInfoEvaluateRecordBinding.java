/*
 * Holds typed references to the views of the evaluation-record item layout so callers can fill
 * them without repeated lookups. Both inflate overloads build the tree and pass it to bind, which
 * finds each required child by id and hands them to the private constructor. Bind also works on a
 * tree inflated elsewhere.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.FlowTagView;
import com.torlanex.jgj.corporate.R;

public final class ItemLaborInfoEvaluateRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FlowTagView evaluateTag;

  public final TextView tvContent;

  public final TextView tvEvaluatePerson;

  public final TextView tvGroup;

  public final TextView tvTime;

  private ItemLaborInfoEvaluateRecordBinding(LinearLayout rootView, FlowTagView evaluateTag,
      TextView tvContent, TextView tvEvaluatePerson, TextView tvGroup, TextView tvTime) {
    this.rootView = rootView;
    this.evaluateTag = evaluateTag;
    this.tvContent = tvContent;
    this.tvEvaluatePerson = tvEvaluatePerson;
    this.tvGroup = tvGroup;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLaborInfoEvaluateRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLaborInfoEvaluateRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation but is added afterwards only when asked, so the
    // parent's layout parameters still apply. Asking to attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_labor_info_evaluate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLaborInfoEvaluateRecordBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.evaluate_tag;
      FlowTagView evaluateTag = rootView.findViewById(id);
      if (evaluateTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_person;
      TextView tvEvaluatePerson = rootView.findViewById(id);
      if (tvEvaluatePerson == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing view is reported before a
      // wrong root type would throw ClassCastException.
      return new ItemLaborInfoEvaluateRecordBinding((LinearLayout) rootView, evaluateTag, tvContent,
          tvEvaluatePerson, tvGroup, tvTime);
    }
    // Example: if evaluate_tag is found but tv_content is not, id still holds R.id.tv_content here
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
