/*
 * Stores search keyword suggestions and answers prefix lookups and hot-word requests. insert
 * replaces the whole table. getHotKeyWord merges two queries on the same prefix. The first returns
 * up to ten matches by descending num, and the second returns up to ten random other matches that
 * exclude the ids already taken. The result holds at most twenty rows, with the ranked ones first.
 * getHotWord picks up to eight random rows flagged is_hot = 1.
 */
package com.dortario.db.datacenter.dataoperations.dbimpl;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.greendao.DaoSession;
import com.dortario.util.AppUtils;
import com.dortario.work.bean.SearchKeyWord;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class SearchKeyWordDbHelper {
    private DaoSession daoSession;
    private static SearchKeyWordDbHelper agentDbHelper;


    private SearchKeyWordDbHelper() {
        daoSession = UclientApplication.getInstance().getDaoSession();
    }

    public static SearchKeyWordDbHelper initialize() {
        if (agentDbHelper == null) {
            synchronized (SearchKeyWordDbHelper.class) {
                if (agentDbHelper == null) {
                    agentDbHelper = new SearchKeyWordDbHelper();
                }
            }
        }
        if (agentDbHelper.daoSession != null) {
            agentDbHelper.daoSession.clear();
        }
        return agentDbHelper;
    }

    public void insert(List<SearchKeyWord> searchKeyWords) {
        // The table is emptied first, so after this call it holds only searchKeyWords.
        daoSession.getSearchKeyWordDao().deleteAll();
        daoSession.getSearchKeyWordDao().insertInTx(searchKeyWords);

    }


    /**
     * The prefix pattern is hintWords plus "%". A % or _ inside hintWords still acts as a
     * wildcard, and a null hintWords gives the pattern "null%".
     */
    public List<SearchKeyWord> getHotKeyWord(String hintWords) {
        List<SearchKeyWord> datas = new ArrayList<>();
        // the search text is bound as a parameter, not concatenated into the SQL
        StringBuilder sqlWhere = new StringBuilder().append(" keyword like ?").append(" order by num desc limit 10");
        // The ORDER BY and LIMIT ride inside the raw condition text, which greenDAO appends after
        // WHERE, so they still apply to the query.
        List<SearchKeyWord> searchKeyWords = daoSession.getSearchKeyWordDao().queryBuilder()
                .where(new WhereCondition.StringCondition(sqlWhere.toString(), hintWords + "%")).build().forCurrentThread().list();
        // Ids of the ranked matches are collected here so the random query can leave them out.
        List<Integer> integerList = new ArrayList<>();
        if (searchKeyWords != null && !searchKeyWords.isEmpty()) {
            datas.addAll(searchKeyWords);
            for (int i = 0; i < searchKeyWords.size(); i++) {
                integerList.add(searchKeyWords.get(i).getId());
            }

        }

        StringBuilder sb = new StringBuilder();
        if (!integerList.isEmpty()) {
            // The collected ids are spliced into the SQL text through AppUtils.value, while the
            // prefix is still bound as the single argument.
            sb.append(" keyword like ? and id not in (").append(AppUtils.value(integerList)).append(") order by random() limit 10");
        } else {
            // With no ranked matches there is nothing to exclude, so this is a plain random pick
            // of up to ten prefix matches.
            sb.append(" keyword like ?").append(" order by random() limit 10");
        }
        List<SearchKeyWord> randomKeyWords = daoSession.getSearchKeyWordDao().queryBuilder()
                .where(new WhereCondition.StringCondition(sb.toString(), hintWords + "%")).build().forCurrentThread().list();
        if (randomKeyWords != null && !randomKeyWords.isEmpty()) {
            datas.addAll(randomKeyWords);
        }
        return datas;
    }

    public List<SearchKeyWord> getHotWord() {
        // Random order means repeated calls can return different sets of up to eight hot words.
        StringBuilder sqlWhere = new StringBuilder().append(" is_hot = 1").append(" order by random() limit 8");
        List<SearchKeyWord> hotWords = daoSession.getSearchKeyWordDao().queryBuilder()
                .where(new WhereCondition.StringCondition(sqlWhere.toString())).build().forCurrentThread().list();
        return hotWords;
    }
}
