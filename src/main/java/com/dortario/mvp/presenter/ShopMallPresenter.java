/*
 * Loads the mall's main goods data and the paged "guess you like" list, passing each to the view.
 * currentPage advances before a request is sent and is stepped back if a load-more request fails.
 */
package com.dortario.mvp.presenter;

import com.dortario.common.Goods;
import com.dortario.common.LikeGoods;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.ShopMallContract;

/**
 * describe 商城界面
 */
public class ShopMallPresenter extends BasePresenter<ShopMallContract.View> implements ShopMallContract.Presenter {

    private int currentPage = 1;

    @Override
    public void getMallData(boolean showLoading) {
        if (showLoading) {
            mView.showLoadDialog();
        }
        addRxBindingSubscribe(mDataManager.getMallGoodsData().subscribeWith(new BaseObserver<Goods>(mView, "https://api.backend.example/store/index") {
            @Override
            public void onNext(Goods goods) {
                mView.showMallData(goods);
            }
        }));
    }

    @Override
    public void guessYouLike(int page, final boolean isRefresh) {
        currentPage = page;
        final int requestedPage = page;
        addRxBindingSubscribe(mDataManager.getULike(page).subscribeWith(new BaseObserver<LikeGoods>(mView, "https://api.backend.example/store/related-goods") {
            @Override
            public void onNext(LikeGoods likeGoods) {
                mView.showLike(likeGoods, isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back only for load more, and only if no later call has changed the page:
                // loadMore from 2 sets 3, and a failure while it is still 3 returns it to 2. A
                // failed refresh keeps page 1.
                if (!isRefresh && currentPage == requestedPage) {
                    currentPage = requestedPage - 1;
                }
                super.onError(e);
            }
        }));
    }

    @Override
    public void refresh() {
        currentPage = 1;
        guessYouLike(currentPage,true);
    }

    @Override
    public void loadMore() {
        // The counter is incremented before the call, so guessYouLike receives the next page.
        guessYouLike(++currentPage,false);
    }
}
