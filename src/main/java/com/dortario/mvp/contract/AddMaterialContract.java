/*
 * Pairs a View with addSuccess and addFail callbacks and a Presenter whose single editMaterial
 * call takes every field of a material at once.
 */
package com.dortario.mvp.contract;

import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface AddMaterialContract {
    interface View extends AbstractView {
        void addSuccess();

        void addFail(String reason);
    }
    interface Presenter extends AbstractPresenter<View> {
        void editMaterial(String uid, String sid, String proId, String name, String select, String unit, int entrySource);

    }
}
