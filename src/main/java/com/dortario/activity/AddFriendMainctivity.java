/*
 * Looks a user up by phone number and offers other ways to add contacts. Each text change goes
 * through showInput, which switches between the entry list and a one-row search prompt and drops
 * any earlier result and pending lookup. Tapping that row calls search, whose Rx request ends in
 * showResult on the main thread. searchResult holds the found user only while its row is visible,
 * and tapping the row opens the profile for that uid. searchDisposable is shared by showInput,
 * search and onDestroy, so at most one lookup is live at a time.
 */
package com.dortario.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.UserInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.activity.MyLocalContactPersonActivity;
import com.dortario.contact.activity.ProjectListActivity;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.google.zxing.client.android.scanner.CaptureActivity;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.torlanex.jgj.corporate.databinding.AddFriendMainBinding;
import com.torlanex.library.base.constance.ARouterConstance;
import com.torlanex.library.base.utils.TokenInvalidUtils;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.observer.ResponseHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Add a friend: look a user up by phone number (the result opens the user's profile, where the
 * request is sent), or find people in the phone book, in a project, among the local contacts or by
 * scanning their QR code.
 */
public class AddFriendMainctivity extends BaseActivity {

    private AddFriendMainBinding mViewBinding;

    private Disposable searchDisposable;

    private UserInfo searchResult;

    public static void actionStart(Activity context) {
        // The caller's onActivityResult sees request code 1.
        context.startActivityForResult(new Intent(context, AddFriendMainctivity.class), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = AddFriendMainBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.navTitle.setNavbarTitleText("添加朋友");
        mViewBinding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        mViewBinding.searchLayout.setOnTextChangedListener(new JgjTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit resets the view, so a result found for an older keyword never stays
                // on screen.
                showInput(s.toString().trim());
            }
        });
        mViewBinding.searchLayout.setOnSearchCancelClickListener(v -> {
            mViewBinding.searchLayout.clearEditText();
            // The reset is also called directly, so the cancel button restores the entry list
            // through this path as well as through the watcher.
            showInput("");
        });
        // The keyword is read and trimmed at tap time. search ignores it when empty.
        mViewBinding.searchText.setOnClickListener(v -> search(mViewBinding.searchLayout.getMSearchKeyWork().trim()));
        mViewBinding.existUser.setOnClickListener(v -> {
            // searchResult is null when the last lookup failed, found nobody, or the text has
            // changed since, so a stale row cannot open a profile.
            if (searchResult != null) {
                ARouter.getInstance().build(ARouterConstance.USER_PROFILE)
                        .withString(UserProfileActivity.KEY_UID, searchResult.getUid())
                        .navigation(this);
            }
        });
        mViewBinding.phontContact.setOnClickListener(v -> startActivity(new Intent(this, MobileContactActivity.class)));
        mViewBinding.fromGroupAdd.setOnClickListener(v -> ProjectListActivity.start(this, GlobalVariable.getCurrCompanyId(),
                "company", GlobalVariable.getCurrCompanyId(), false));
        mViewBinding.myContactLayout.setOnClickListener(v -> MyLocalContactPersonActivity.jumpAction(this));
        mViewBinding.scanLayout.setOnClickListener(v -> CaptureActivity.actionStart(this));
        // The screen starts in the no-keyword state: entries visible and both result rows hidden.
        showInput("");
    }

    /**
     * With a keyword the entries give way to the "search" row; the last result is cleared.
     */
    @SuppressLint("SetTextI18n")
    private void showInput(String keyword) {
        boolean input = !TextUtils.isEmpty(keyword);
        mViewBinding.unInputLayout.setVisibility(input ? View.GONE : View.VISIBLE);
        mViewBinding.inputLayout.setVisibility(input ? View.VISIBLE : View.GONE);
        // For example, keyword "138" gives "搜索：138". With an empty keyword the row sits in the
        // hidden input layout.
        mViewBinding.searchText.setText("搜索：" + keyword);
        mViewBinding.existUser.setVisibility(View.GONE);
        mViewBinding.unExistUser.setVisibility(View.GONE);
        searchResult = null;
        // Disposing the pending lookup stops its callbacks, so a late response cannot show a
        // result for text that has already changed.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    private void search(String telephone) {
        if (TextUtils.isEmpty(telephone)) {
            return;
        }
        // The previous lookup is cancelled first, so an older response cannot overwrite a newer
        // one.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // The request runs on the io scheduler and ResponseHandler inspects each response there.
        // Anything it throws reaches the error callback. The result is handled on the main thread.
        searchDisposable = HttpFactory.get().createApi(ApiService.class)
                .searchPhone(telephone)
                .subscribeOn(Schedulers.io())
                .doOnNext(new ResponseHandler<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showResult(response.getResult()), throwable -> {
                    // On failure both result rows hide. Only a ParamException shows its error code
                    // and message; other errors stay silent.
                    searchResult = null;
                    mViewBinding.existUser.setVisibility(View.GONE);
                    mViewBinding.unExistUser.setVisibility(View.GONE);
                    if (throwable instanceof ParamException) {
                        TokenInvalidUtils.showErrOrMsg(this, String.valueOf(((ParamException) throwable).getErrorCode()), ((ParamException) throwable).getErrorMessage());
                    }
                });
    }

    /**
     * A result with no uid counts as not found.
     */
    private void showResult(UserInfo userInfo) {
        // For example, a response whose user has an empty uid shows the not-found row and leaves
        // searchResult null.
        boolean found = userInfo != null && !TextUtils.isEmpty(userInfo.getUid());
        searchResult = found ? userInfo : null;
        mViewBinding.existUser.setVisibility(found ? View.VISIBLE : View.GONE);
        mViewBinding.unExistUser.setVisibility(found ? View.GONE : View.VISIBLE);
        if (found) {
            mViewBinding.userSearchResultHead.setView(userInfo.getHead_pic(), userInfo.getReal_name(), 0);
            mViewBinding.userSearchResultName.setText(userInfo.getReal_name());
            mViewBinding.userSearchResultTel.setText(userInfo.getTelephone());
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here keeps a late response from touching the views of a destroyed activity.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
