/*
 * Gives typed access to the views of the item_contact_record_job layout, whose root is a
 * RelativeLayout. The inflate methods inflate that layout and hand its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind finds each child by id in a fixed order and
 * throws on the first one it cannot find, so every field of a constructed instance is set. The
 * field layout is not looked up at all: it is the root itself, so layout and getRoot() give the
 * same object.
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

public final class ItemContactRecordJobBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; the same object is also passed in as layout, so both fields
   * point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field except layout is a descendant of rootView found by its id in bind; none is
   * null, since bind throws before construction whenever a lookup fails.
   */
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
   * Same object as rootView, taken straight from the root in bind rather than by an id lookup, so
   * it can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llRecognition;

  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomRight;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPublisher;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvDelete;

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
   * Declared as plain View, so bind accepts whatever view class the layout uses for view_dot, and
   * the same holds for viewLine and viewLineHead below.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineHead;

  /**
   * Private so that only bind builds instances and the non-null guarantee holds; the argument
   * order must match the call in bind exactly, because long runs of parameters share a type
   * (RelativeLayout, TextView, View) and a swap would compile without error.
   */
  private ItemContactRecordJobBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuthenticated, @NonNull ImageView ivCommandoTeam,
      @NonNull ImageView ivCompanyAuth, @NonNull ImageView ivFull, @NonNull ImageView ivRealName,
      @NonNull RelativeLayout layout, @NonNull LinearLayout llRecognition,
      @NonNull StarBar ratingBar, @NonNull RoundeImageHashCodeTextLayout rivHead,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlBottomRight,
      @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlPublisher, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvContact, @NonNull TextView tvContactTime, @NonNull TextView tvDelete,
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
    this.rlBottomRight = rlBottomRight;
    this.rlDesc = rlDesc;
    this.rlHead = rlHead;
    this.rlPublisher = rlPublisher;
    this.rlTitle = rlTitle;
    this.tvContact = tvContact;
    this.tvContactTime = tvContactTime;
    this.tvDelete = tvDelete;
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

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * is not added anywhere; the caller places it later.
   */
  @NonNull
  public static ItemContactRecordJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since parent.addView is called without
   * a null check.
   */
  @NonNull
  public static ItemContactRecordJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the inflater can derive layout params from
    // the parent's type while still returning the layout's own root; attaching it as a separate
    // step keeps bind from receiving the parent, which inflate would return if it did the
    // attaching.
    View root = inflater.inflate(R.layout.item_contact_record_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactRecordJobBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id lives outside the labeled block so that, after a break, it still names the lookup that
    // failed; for example, if iv_authenticated is found but iv_commando_team is not, the block
    // exits with id equal to iv_commando_team's id, and no later id is tried.
    missingId: {
      id = R.id.iv_authenticated;
      ImageView ivAuthenticated = rootView.findViewById(id);
      if (ivAuthenticated == null) {
        break missingId;
      }

      id = R.id.iv_commando_team;
      ImageView ivCommandoTeam = rootView.findViewById(id);
      if (ivCommandoTeam == null) {
        break missingId;
      }

      id = R.id.iv_company_auth;
      ImageView ivCompanyAuth = rootView.findViewById(id);
      if (ivCompanyAuth == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point rather than after every child
      // has been found; no findViewById call is made for layout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.ll_recognition;
      LinearLayout llRecognition = rootView.findViewById(id);
      if (llRecognition == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      StarBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundeImageHashCodeTextLayout rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom_right;
      RelativeLayout rlBottomRight = rootView.findViewById(id);
      if (rlBottomRight == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_publisher;
      RelativeLayout rlPublisher = rootView.findViewById(id);
      if (rlPublisher == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_time;
      TextView tvContactTime = rootView.findViewById(id);
      if (tvContactTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = rootView.findViewById(id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tv_eva_status;
      TextView tvEvaStatus = rootView.findViewById(id);
      if (tvEvaStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dot;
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

      // Casting rootView again gives the same object already held in layout, so the first two
      // constructor arguments refer to one view.
      return new ItemContactRecordJobBinding((RelativeLayout) rootView, ivAuthenticated,
          ivCommandoTeam, ivCompanyAuth, ivFull, ivRealName, layout, llRecognition, ratingBar,
          rivHead, rlBottom, rlBottomRight, rlDesc, rlHead, rlPublisher, rlTitle, tvContact,
          tvContactTime, tvDelete, tvDesc, tvEva, tvEvaStatus, tvName, tvPhone, tvPublishTime,
          tvSalary, tvScore, tvTitle, viewDot, viewLine, viewLineHead);
    }
    // Runs only when a lookup breaks out of the block; the failing id is turned into its full
    // resource name and placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
