/*
 * Binds the choose_groupchat_head layout to final public fields: a LinearLayout root holding five
 * RelativeLayouts, two TextViews and one plain View. Callers get an instance from an inflate
 * overload, or from bind on a root they already have. Every lookup in bind is required, so the
 * result is either a complete binding or an exception that names the first id that was not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ChooseGroupchatHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout companyCreateTeamLayout;

  @NonNull
  public final RelativeLayout faceToFaceCreateTeamLayout;

  @NonNull
  public final TextView fromCompanyCreate;

  @NonNull
  public final TextView fromWorkCreate;

  @NonNull
  public final RelativeLayout invinteHimLayout;

  @NonNull
  public final RelativeLayout selecteExistGroupLayout;

  /**
   * Declared only as View, so any view type under view_line is accepted. A caller that needs a
   * subclass must cast it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout workCircleCreateTeamLayout;

  private ChooseGroupchatHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout companyCreateTeamLayout,
      @NonNull RelativeLayout faceToFaceCreateTeamLayout, @NonNull TextView fromCompanyCreate,
      @NonNull TextView fromWorkCreate, @NonNull RelativeLayout invinteHimLayout,
      @NonNull RelativeLayout selecteExistGroupLayout, @NonNull View viewLine,
      @NonNull RelativeLayout workCircleCreateTeamLayout) {
    this.rootView = rootView;
    this.companyCreateTeamLayout = companyCreateTeamLayout;
    this.faceToFaceCreateTeamLayout = faceToFaceCreateTeamLayout;
    this.fromCompanyCreate = fromCompanyCreate;
    this.fromWorkCreate = fromWorkCreate;
    this.invinteHimLayout = invinteHimLayout;
    this.selecteExistGroupLayout = selecteExistGroupLayout;
    this.viewLine = viewLine;
    this.workCircleCreateTeamLayout = workCircleCreateTeamLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGroupchatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached anywhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGroupchatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_groupchat_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGroupchatHeadBinding bind(@NonNull View rootView) {
    // The eight lookups run in declaration order, and each sets id first. The exception therefore
    // reports the earliest missing child, and a partly filled binding is never returned.
    int id;
    missingId: {
      // findViewById's generic result is cast at assignment, so a view of the wrong type under one
      // of these ids throws ClassCastException, not the missing-id error.
      id = R.id.companyCreateTeamLayout;
      RelativeLayout companyCreateTeamLayout = rootView.findViewById(id);
      if (companyCreateTeamLayout == null) {
        break missingId;
      }

      id = R.id.faceToFaceCreateTeamLayout;
      RelativeLayout faceToFaceCreateTeamLayout = rootView.findViewById(id);
      if (faceToFaceCreateTeamLayout == null) {
        break missingId;
      }

      id = R.id.fromCompanyCreate;
      TextView fromCompanyCreate = rootView.findViewById(id);
      if (fromCompanyCreate == null) {
        break missingId;
      }

      id = R.id.fromWorkCreate;
      TextView fromWorkCreate = rootView.findViewById(id);
      if (fromWorkCreate == null) {
        break missingId;
      }

      id = R.id.invinteHimLayout;
      RelativeLayout invinteHimLayout = rootView.findViewById(id);
      if (invinteHimLayout == null) {
        break missingId;
      }

      id = R.id.selecteExistGroupLayout;
      RelativeLayout selecteExistGroupLayout = rootView.findViewById(id);
      if (selecteExistGroupLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.workCircleCreateTeamLayout;
      RelativeLayout workCircleCreateTeamLayout = rootView.findViewById(id);
      if (workCircleCreateTeamLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight children are found. A root of another
      // type that holds every id fails here with ClassCastException.
      return new ChooseGroupchatHeadBinding((LinearLayout) rootView, companyCreateTeamLayout,
          faceToFaceCreateTeamLayout, fromCompanyCreate, fromWorkCreate, invinteHimLayout,
          selecteExistGroupLayout, viewLine, workCircleCreateTeamLayout);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is not known to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
