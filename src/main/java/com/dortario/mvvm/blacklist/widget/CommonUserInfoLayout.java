/*
 * Shows one person's profile card. The bound layout is inflated into this view once at
 * construction. Each showData overload then copies fields from a blacklist detail result or a
 * labor detail result into the child views, using the same mapping: numeric codes become labels,
 * zero or empty values hide their views, and the whole llInfo row is hidden when none of its
 * optional fields is present. Every change to GONE is also passed to VdsAgent.onSetViewVisibility.
 */
package com.dortario.mvvm.blacklist.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dortario.mvvm.blacklist.activity.BlacklistDetailResult;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutCommonUserInfoBinding;

public class CommonUserInfoLayout extends RelativeLayout {

    /**
     * Created by initView from both constructors, so every showData call can reach the child views
     * through it.
     */
    private LayoutCommonUserInfoBinding binding;

    public CommonUserInfoLayout(Context context) {
        super(context);
        initView();
    }

    public CommonUserInfoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing true as the last argument adds the inflated layout directly as a child of this
        // RelativeLayout.
        binding = LayoutCommonUserInfoBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void showData(BlacklistDetailResult userInfoResult) {
        // Only the nested user_info block is read. When it is null the method returns before
        // touching any view, so the views keep whatever an earlier call put there.
        BlacklistDetailResult.BlacklistDetailUserInfo userInfo = userInfoResult.getUser_info();
        if (userInfo == null) {
            return;
        }
        binding.ivHead.setView(userInfo.getHead_pic(), userInfo.getReal_name(), 0);
        binding.tvName.setText(userInfo.getReal_name());
        binding.tvTel.setText(userInfo.getTelephone());
        // The status is wrapped in square brackets, so a status "X" shows as "[X]". An empty
        // status leaves the text view unchanged rather than hiding it.
        if (!TextUtils.isEmpty(userInfo.getWork_status_str())) {
            binding.tvWorkStatus.setText("[" + userInfo.getWork_status_str() + "]");
        }
        // The badge is visible only when is_verified is exactly 1; any other value hides it.
        binding.ivIsVerified.setVisibility(userInfo.getIs_verified() == 1 ? VISIBLE : GONE);
        // Gender code 1 shows 男 and 2 shows 女; code 0 or any other code hides the gender view.
        if (userInfo.getGender() == 1) {
            binding.tvGender.setText("男");
        } else if (userInfo.getGender() == 2) {
            binding.tvGender.setText("女");
        } else {
            binding.tvGender.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.tvGender, GONE);
        }
        // An age of 0 means no age and hides the view; an age of 35 shows as "35岁".
        if (userInfo.getAge() != 0) {
            binding.tvAge.setText(userInfo.getAge() + "岁");
        } else {
            binding.tvAge.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.tvAge, GONE);
        }
        // A nationality that is empty or contains the character "0" is treated as absent and
        // hidden. Otherwise 族 is appended, so "汉" shows as "汉族".
        if (!TextUtils.isEmpty(userInfo.getNationality()) && !userInfo.getNationality().contains("0")) {
            binding.tvNation.setText(userInfo.getNationality() + "族");
        } else {
            binding.tvNation.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.tvNation, GONE);
        }
        if (!TextUtils.isEmpty(userInfo.getWork_type_str())) {
            binding.tvWorkType.setText(userInfo.getWork_type_str());
        }
        // The row is hidden only when all five items are absent: not verified, gender 0, age 0, no
        // usable nationality and no work type. A gender code such as 3 hides tvGender above but
        // does not count as absent here.
        if (userInfo.getIs_verified() == 0 && userInfo.getGender() == 0 && userInfo.getAge() == 0 &&
                (TextUtils.isEmpty(userInfo.getNationality()) || userInfo.getNationality().contains("0"))
                && TextUtils.isEmpty(userInfo.getWork_type_str())) {
            binding.llInfo.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.llInfo, GONE);
        }
        String roleType;
        // Role codes 1, 2 and 3 map to fixed labels. Any other code sets empty text, and the role
        // view stays visible.
        switch (userInfo.getRole_type()) {
            case 1:
                roleType = "工人";
                break;
            case 2:
                roleType = "班组长";
                break;
            case 3:
                roleType = "突击队";
                break;
            default:
                roleType = "";
                break;
        }
        binding.tvRoleType.setText(roleType);
        // The hometown object itself may be null, so it is checked before its city name is read; a
        // present name is prefixed with "家乡：".
        if (userInfo.getHometown() != null && !TextUtils.isEmpty(userInfo.getHometown().getAll_city_name())) {
            binding.tvHometown.setText("家乡：" + userInfo.getHometown().getAll_city_name());
        } else {
            binding.tvHometown.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.tvHometown, GONE);
        }
    }

    /**
     * This overload reads the fields from the result object itself, not from a nested block. A
     * null argument returns without changing any view.
     */
    public void showData(CompanyLaborDetailResult userInfo) {
        if (userInfo == null) {
            return;
        }
        binding.ivHead.setView(userInfo.getHead_pic(), userInfo.getReal_name(), 0);
        binding.tvName.setText(userInfo.getReal_name());
        binding.tvTel.setText(userInfo.getTelephone());
        if (!TextUtils.isEmpty(userInfo.getWork_status_str())) {
            binding.tvWorkStatus.setText("[" + userInfo.getWork_status_str() + "]");
        }
        binding.ivIsVerified.setVisibility(userInfo.getIs_verified() == 1 ? VISIBLE : GONE);
        if (userInfo.getGender() == 1) {
            binding.tvGender.setText("男");
        } else if (userInfo.getGender() == 2) {
            binding.tvGender.setText("女");
        } else {
            binding.tvGender.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.tvGender, GONE);
        }
        if (userInfo.getAge() != 0) {
            binding.tvAge.setText(userInfo.getAge() + "岁");
        } else {
            binding.tvAge.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.tvAge, GONE);
        }
        // Only emptiness is tested here, so a nationality containing "0" is still displayed. The
        // llInfo test below still treats such a value as absent.
        if (!TextUtils.isEmpty(userInfo.getNationality())) {
            binding.tvNation.setText(userInfo.getNationality() + "族");
        } else {
            binding.tvNation.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.tvNation, GONE);
        }
        if (!TextUtils.isEmpty(userInfo.getWork_type_str())) {
            binding.tvWorkType.setText(userInfo.getWork_type_str());
        }
        if (userInfo.getIs_verified() == 0 && userInfo.getGender() == 0 && userInfo.getAge() == 0 &&
                (TextUtils.isEmpty(userInfo.getNationality()) || userInfo.getNationality().contains("0"))
                && TextUtils.isEmpty(userInfo.getWork_type_str())) {
            binding.llInfo.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.llInfo, GONE);
        }
        String roleType;
        switch (userInfo.getRole_type()) {
            case 1:
                roleType = "工人";
                break;
            case 2:
                roleType = "班组长";
                break;
            case 3:
                roleType = "突击队";
                break;
            default:
                roleType = "";
                break;
        }
        binding.tvRoleType.setText(roleType);
        if (userInfo.getHometown() != null && !TextUtils.isEmpty(userInfo.getHometown().getAll_city_name())) {
            binding.tvHometown.setText("家乡：" + userInfo.getHometown().getAll_city_name());
        } else {
            binding.tvHometown.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.tvHometown, GONE);
        }
    }

}
