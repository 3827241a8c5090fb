package com.dortario.common;

import android.content.Context;

import com.torlanex.library.base.adapter.CheckHistoryImageAdapter;

import java.util.List;

/**
 * Read-only grid of the pictures of a worker's remark (paths or URLs); each cell's ImageView has the
 * id image, which the picture viewer opened on a click looks for.
 */
public class AccountDetailImageAdapter extends CheckHistoryImageAdapter {

    public AccountDetailImageAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
