/*
 * Holds the inflated dialog_share_to_team layout, whose root must be a LinearLayout, and exposes
 * seven of its views as public final fields. Both inflate overloads finish in bind. bind searches
 * the root for each id in turn and either returns a holder with all seven fields set or throws,
 * naming the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NineGroupChatGridImageView;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.telephonebook.widget.ContainsEmojiEditText;

public final class DialogShareToTeamBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. All the other fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText etMsg;

  @NonNull
  public final NineGroupChatGridImageView teamHeads;

  @NonNull
  public final TextViewTouchChangeAlpha tvCancel;

  @NonNull
  public final TextViewTouchChangeAlpha tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View view;

  /**
   * Private, so instances only come from bind after all seven views are known to exist.
   */
  private DialogShareToTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etMsg, @NonNull NineGroupChatGridImageView teamHeads,
      @NonNull TextViewTouchChangeAlpha tvCancel, @NonNull TextViewTouchChangeAlpha tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvGroupName, @NonNull View view) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.teamHeads = teamHeads;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvGroupName = tvGroupName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareToTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareToTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching, which leaves attaching
    // to the addView below.
    View root = inflater.inflate(R.layout.dialog_share_to_team, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareToTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findViewById, so a break out of this labeled block carries the id
    // of the view that was not found.
    missingId: {
      id = R.id.et_msg;
      ContainsEmojiEditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.teamHeads;
      NineGroupChatGridImageView teamHeads = rootView.findViewById(id);
      if (teamHeads == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextViewTouchChangeAlpha tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextViewTouchChangeAlpha tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; otherwise the cast throws ClassCastException,
      // even though every lookup passed.
      return new DialogShareToTeamBinding((LinearLayout) rootView, etMsg, teamHeads, tvCancel,
          tvConfirm, tvCount, tvGroupName, view);
    }
    // The numeric id becomes its resource name for the message. If et_msg and tv_count are both
    // absent, et_msg is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
