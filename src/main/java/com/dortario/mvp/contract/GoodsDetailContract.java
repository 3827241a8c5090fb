/*
 * Lets a goods detail screen load LikeGoods by infoId and page them with refresh and loadMore,
 * with the View receiving each LikeGoods batch together with a boolean.
 */
package com.dortario.mvp.contract;

import com.dortario.common.LikeGoods;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface GoodsDetailContract {
    interface View extends AbstractView {
        void showLike(LikeGoods likeGoods, boolean b);
    }
    interface Presenter extends AbstractPresenter<View> {
        void guessYouLike(int infoId, String token, boolean b);

        void refresh();

        void loadMore();
    }
}
