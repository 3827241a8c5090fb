/*
 * Loads the paged list of stock users for a class type and group, adds new stock users, builds the
 * menu of ways to add a person, and searches a user list by name and phone. stockUser stores the
 * filter and page for refresh and loadMore. Its observer uses the page to choose the empty view
 * and to undo a failed page step.
 */
package com.dortario.mvp.presenter;

import android.text.TextUtils;

import com.dortario.common.ListOption;
import com.dortario.common.StockUser;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.SelectPersonContract;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonPresenter extends BasePresenter<SelectPersonContract.View> implements SelectPersonContract.Presenter {

    private int page = 1;
    /**
     * Null until stockUser runs once; refresh and loadMore resend with these values.
     */
    private String class_type, group_id;

    @Override
    public void stockUser(String class_type, String group_id, final int page, boolean showLoading) {
        if (showLoading) {
            mView.showLoadDialog();
        }
        this.class_type = class_type;
        this.group_id = group_id;
        this.page = page;
        addRxBindingSubscribe(mDataManager.stockUser(class_type, group_id, page).subscribeWith(new BaseObserver<StockUser>(mView, "") {
            @Override
            public void onNext(StockUser stockUser) {
                List<StockUser.User> list = stockUser.getList();
                mView.showStockUser(stockUser);
                // Only an empty first page shows the empty view.
                if (getPage() == 1 && (list == null || list.isEmpty())) {
                    mView.showEmptyView();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (getPage() == 1) {
                    mView.showEmptyView();
                }
                // Example: loadMore moves page 2 to 3; on failure page goes back to 2 so the next
                // loadMore retries 3.
                if (getPage() > 1) {
                    setPage(getPage() - 1);
                }
                mView.complete();
                super.onError(throwable);
            }
        }));
    }

    @Override
    public void refresh() {
        page = 1;
        stockUser(class_type, group_id, 1, false);
    }

    @Override
    public void loadMore() {
        ++page;
        stockUser(class_type, group_id, page, false);
    }

    @Override
    public void addStockUser(String class_type, String group_id, String real_name, String telephone) {
        addRxBindingSubscribe(mDataManager.addStockUser(class_type, group_id, real_name, telephone, 0).subscribeWith(new BaseObserver<StockUser.User>(mView, "") {
            @Override
            public void onNext(StockUser.User user) {
                mView.addStockSuccess(user);
            }
        }));
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Five options are always added in fixed order, so each keeps the same index; the company
     * staff option is appended as the sixth only when isShowCompanyPerson is true.
     */
    public List<ListOption> getItems(boolean isShowCompanyPerson) {
        List<ListOption> items = new ArrayList<>();
        items.add(new ListOption("从手机通讯录添加", R.drawable.material_icon_concat));
        items.add(new ListOption("从劳务班组中选择", R.drawable.material_icon_group));
        items.add(new ListOption("手动添加", R.drawable.material_icon_add));
        items.add(new ListOption("从项目电话本添加", R.drawable.material_icon_phone));
        items.add(new ListOption("项目人员", R.drawable.material_icon_person));
        if (isShowCompanyPerson) {
            items.add(new ListOption("企业人员", R.drawable.ic_company_persons));
        }
        return items;
    }

    /**
     * Returns the matching user and its index, or null when none matches.
     * Without a telephone only the name is compared.
     */
    public Object[] checkInNormalList(List<StockUser.User> list, String realName, String telephone) {
        // A missing name returns null before the list is scanned, even when a telephone is given.
        if (TextUtils.isEmpty(realName)) {
            return null;
        }
        Object[] result = new Object[2];

        if (list != null && list.size() > 0) {
            int i = 0;
            // The first match wins, and i counts every user passed, so it is that user's list
            // index. Example: users B/111 and B/222 searched with name B and no phone give index
            // 0; with phone 222 they give index 1.
            for (StockUser.User user : list) {
                if (TextUtils.isEmpty(telephone)) {
                    if (realName.equals(user.getReal_name())) {
                        result[0] = user;
                        result[1] = i;
                        return result;
                    }
                } else {
                    if (realName.equals(user.getReal_name()) && telephone.equals(user.getTelephone())) {
                        result[0] = user;
                        result[1] = i;
                        return result;
                    }
                }
                i++;
            }
        }
        return null;
    }


}
