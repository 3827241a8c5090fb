/*
 * Fetches paged "guess you like" goods related to one good and passes each page to the view with a
 * flag saying whether it replaces or extends the list. refresh and loadMore reissue the request
 * through guessYouLike using the stored good id.
 */
package com.dortario.mvp.presenter;

import com.dortario.common.LikeGoods;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.GoodsDetailContract;

/**
 * describe 猜你喜欢
 */
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {

    private int currentPage = 1;
    /**
     * Saved by every guessYouLike call for refresh and loadMore to reuse; it is null until
     * guessYouLike has run once.
     */
    private String  good_id;
    @Override
    public void guessYouLike(final int page, String good_id, final boolean isRefresh) {
        this.good_id = good_id;
        addRxBindingSubscribe(mDataManager.getULike(page, good_id).subscribeWith(new BaseObserver<LikeGoods>(mView, "https://api.backend.example/store/related-goods") {
            @Override
            public void onNext(LikeGoods likeGoods) {
                currentPage = page;
                mView.showLike(likeGoods, isRefresh);
            }
        }));
    }

    @Override
    public void refresh() {
        currentPage = 1;
        guessYouLike(currentPage, good_id, true);
    }

    @Override
    public void loadMore() {
        // After page 1 the next request is for page 2. The counter moves forward
        // only once a response arrives.
        guessYouLike(currentPage + 1, good_id, false);
    }
}
