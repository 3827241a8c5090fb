/*
 * Connects a mall screen to a Presenter that loads Goods and paged LikeGoods. getMallData and
 * showLike carry a needGetData flag, and guessYouLike takes a start and a needUserToken flag.
 */
package com.dortario.mvp.contract;

import com.dortario.common.Goods;
import com.dortario.common.LikeGoods;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface ShopMallContract {

    interface View extends AbstractView {
        void showMallData(Goods goods);

        void showLike(LikeGoods likeGoods, boolean needGetData);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getMallData(boolean needGetData);

        void guessYouLike(int start, boolean needUserToken);

        void loadMore();

        void refresh();
    }
}
