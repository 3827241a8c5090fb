/*
 * Wraps the no-auth row, a LinearLayout root with eighteen required children: ten TextViews, two
 * ImageViews, two RelativeLayouts, two LinearLayouts, one RadioButton and one
 * RoundeImageHashCodeTextLayout. inflate loads item_layout_no_auth and passes the root to bind.
 * bind searches each ID in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing ID. The fields are final and public, so callers
 * read views straight from the instance for as long as they keep it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemLayoutNoAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView auth;

  /**
   * Typed as TextView, so the lookup accepts a TextView or any subclass of it, Button included.
   */
  @NonNull
  public final TextView btnSendFindjob;

  @NonNull
  public final TextView btnSendPostcard;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHeadPostcard;

  /**
   * The ID here matches the lin_findjob in ItemLayoutMsgOtherBinding, but the type differs. Each
   * binding takes the type from its own layout, so this field is a RelativeLayout and that one is
   * a LinearLayout.
   */
  @NonNull
  public final RelativeLayout linFindjob;

  @NonNull
  public final LinearLayout linVerify;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout postCardLayout;

  @NonNull
  public final RadioButton rbVerify;

  @NonNull
  public final TextView textWorkType;

  @NonNull
  public final TextView textWorkscale;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeWork;

  @NonNull
  public final TextView tvVerifieType;

  @NonNull
  public final ImageView verify;

  private ItemLayoutNoAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView auth,
      @NonNull TextView btnSendFindjob, @NonNull TextView btnSendPostcard,
      @NonNull RoundeImageHashCodeTextLayout imgHeadPostcard, @NonNull RelativeLayout linFindjob,
      @NonNull LinearLayout linVerify, @NonNull LinearLayout ll, @NonNull TextView name,
      @NonNull RelativeLayout postCardLayout, @NonNull RadioButton rbVerify,
      @NonNull TextView textWorkType, @NonNull TextView textWorkscale, @NonNull TextView tvMoney,
      @NonNull TextView tvProName, @NonNull TextView tvType, @NonNull TextView tvTypeWork,
      @NonNull TextView tvVerifieType, @NonNull ImageView verify) {
    this.rootView = rootView;
    this.auth = auth;
    this.btnSendFindjob = btnSendFindjob;
    this.btnSendPostcard = btnSendPostcard;
    this.imgHeadPostcard = imgHeadPostcard;
    this.linFindjob = linFindjob;
    this.linVerify = linVerify;
    this.ll = ll;
    this.name = name;
    this.postCardLayout = postCardLayout;
    this.rbVerify = rbVerify;
    this.textWorkType = textWorkType;
    this.textWorkscale = textWorkscale;
    this.tvMoney = tvMoney;
    this.tvProName = tvProName;
    this.tvType = tvType;
    this.tvTypeWork = tvTypeWork;
    this.tvVerifieType = tvVerifieType;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and false defers attachment to the addView below. Calling
    // with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_no_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNoAuthBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID the error reports. For example, if both name and verify
    // are absent, the break happens at name, since it is checked first. The message then names
    // name, and verify is never searched.
    missingId: {
      id = R.id.auth;
      ImageView auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.btn_send_findjob;
      TextView btnSendFindjob = rootView.findViewById(id);
      if (btnSendFindjob == null) {
        break missingId;
      }

      id = R.id.btn_send_postcard;
      TextView btnSendPostcard = rootView.findViewById(id);
      if (btnSendPostcard == null) {
        break missingId;
      }

      id = R.id.img_head_postcard;
      RoundeImageHashCodeTextLayout imgHeadPostcard = rootView.findViewById(id);
      if (imgHeadPostcard == null) {
        break missingId;
      }

      id = R.id.lin_findjob;
      RelativeLayout linFindjob = rootView.findViewById(id);
      if (linFindjob == null) {
        break missingId;
      }

      id = R.id.lin_verify;
      LinearLayout linVerify = rootView.findViewById(id);
      if (linVerify == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post_card_layout;
      RelativeLayout postCardLayout = rootView.findViewById(id);
      if (postCardLayout == null) {
        break missingId;
      }

      id = R.id.rb_verify;
      RadioButton rbVerify = rootView.findViewById(id);
      if (rbVerify == null) {
        break missingId;
      }

      id = R.id.text_workType;
      TextView textWorkType = rootView.findViewById(id);
      if (textWorkType == null) {
        break missingId;
      }

      id = R.id.text_workscale;
      TextView textWorkscale = rootView.findViewById(id);
      if (textWorkscale == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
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

      id = R.id.verify;
      ImageView verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      // Arguments are positional and must line up with the constructor. Most are TextViews, so a
      // swap still compiles yet binds views to the wrong fields.
      return new ItemLayoutNoAuthBinding((LinearLayout) rootView, auth, btnSendFindjob,
          btnSendPostcard, imgHeadPostcard, linFindjob, linVerify, ll, name, postCardLayout,
          rbVerify, textWorkType, textWorkscale, tvMoney, tvProName, tvType, tvTypeWork,
          tvVerifieType, verify);
    }
    // id still holds the ID whose lookup failed. Its resource name is appended so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
