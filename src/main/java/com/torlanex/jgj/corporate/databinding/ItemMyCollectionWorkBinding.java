/*
 * Wraps the item_my_collection_work layout, whose root is a RelativeLayout, in typed public final
 * fields for its image views, nested layouts, a star rating widget, text views and plain
 * divider-style views. inflate builds the tree and calls bind. bind finds every child by id in a
 * fixed order and stops at the first missing one, naming it in a NullPointerException. The field
 * layout is the exception: bind takes it from the root itself rather than by lookup. Only a
 * complete set of non-null views reaches the private constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.StarBar;
import com.torlanex.jgj.corporate.R;

public final class ItemMyCollectionWorkBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as the public layout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthenticated;

  @NonNull
  public final ImageView ivCommandoTeam;

  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivRealName;

  /**
   * Filled from the root view itself rather than by id lookup, so reading layout is the same as
   * calling getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llRecognition;

  /**
   * StarBar comes from the com.dortario.widget library, and the view at ratingBar must be that
   * type or bind throws ClassCastException.
   */
  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPublisher;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvEvaStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewDot, viewLine and viewLineHead are held as plain View, so any view type declared in the
   * layout fits them.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineHead;

  /**
   * Only bind calls this, once every lookup has succeeded. Arguments follow the field order, with
   * the root passed twice: as rootView and as layout.
   */
  private ItemMyCollectionWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuthenticated, @NonNull ImageView ivCommandoTeam,
      @NonNull ImageView ivCompanyAuth, @NonNull ImageView ivFull, @NonNull ImageView ivRealName,
      @NonNull RelativeLayout layout, @NonNull LinearLayout llRecognition,
      @NonNull StarBar ratingBar, @NonNull RoundeImageHashCodeTextLayout rivHead,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlPublisher,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvContact,
      @NonNull TextView tvDesc, @NonNull TextView tvEva, @NonNull TextView tvEvaStatus,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPublishTime,
      @NonNull TextView tvSalary, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull View viewDot, @NonNull View viewLine, @NonNull View viewLineHead) {
    this.rootView = rootView;
    this.ivAuthenticated = ivAuthenticated;
    this.ivCommandoTeam = ivCommandoTeam;
    this.ivCompanyAuth = ivCompanyAuth;
    this.ivFull = ivFull;
    this.ivRealName = ivRealName;
    this.layout = layout;
    this.llRecognition = llRecognition;
    this.ratingBar = ratingBar;
    this.rivHead = rivHead;
    this.rlBottom = rlBottom;
    this.rlDesc = rlDesc;
    this.rlHead = rlHead;
    this.rlPublisher = rlPublisher;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvContact = tvContact;
    this.tvDesc = tvDesc;
    this.tvEva = tvEva;
    this.tvEvaStatus = tvEvaStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPublishTime = tvPublishTime;
    this.tvSalary = tvSalary;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
    this.viewLine = viewLine;
    this.viewLineHead = viewLineHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind requires. The parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.item_my_collection_work, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionWorkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break leaves this labelled block with id set to the lookup that failed. Success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_authenticated;
      ImageView ivAuthenticated = (ImageView) rootView.findViewById(id);
      if (ivAuthenticated == null) {
        break missingId;
      }

      id = R.id.iv_commando_team;
      ImageView ivCommandoTeam = (ImageView) rootView.findViewById(id);
      if (ivCommandoTeam == null) {
        break missingId;
      }

      id = R.id.iv_company_auth;
      ImageView ivCompanyAuth = (ImageView) rootView.findViewById(id);
      if (ivCompanyAuth == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = (ImageView) rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = (ImageView) rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception, and if a
      // later lookup fails, id still names that later view.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.ll_recognition;
      LinearLayout llRecognition = (LinearLayout) rootView.findViewById(id);
      if (llRecognition == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others, so the layout must use the same
      // spelling ratingBar.
      id = R.id.ratingBar;
      StarBar ratingBar = (StarBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundeImageHashCodeTextLayout rivHead = (RoundeImageHashCodeTextLayout) rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = (RelativeLayout) rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_publisher;
      RelativeLayout rlPublisher = (RelativeLayout) rootView.findViewById(id);
      if (rlPublisher == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = (TextView) rootView.findViewById(id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tv_eva_status;
      TextView tvEvaStatus = (TextView) rootView.findViewById(id);
      if (tvEvaStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = (TextView) rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = (TextView) rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dot;
      // A plain View result needs no cast, so these three lookups can fail only by returning null.
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_head;
      View viewLineHead = rootView.findViewById(id);
      if (viewLineHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView. It succeeds whenever the earlier
      // cast for layout did.
      return new ItemMyCollectionWorkBinding((RelativeLayout) rootView, ivAuthenticated,
          ivCommandoTeam, ivCompanyAuth, ivFull, ivRealName, layout, llRecognition, ratingBar,
          rivHead, rlBottom, rlDesc, rlHead, rlPublisher, rlTitle, tvCancel, tvContact, tvDesc,
          tvEva, tvEvaStatus, tvName, tvPhone, tvPublishTime, tvSalary, tvScore, tvTitle, viewDot,
          viewLine, viewLineHead);
    }
    // getResourceName gives the id's package:id/name form, so a failure at view_line yields a
    // message ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
