/*
 * Builds the certification section of a worker's profile from a detail result. It joins the
 * certificate names into one line, gathers all certificate images, shows at most three of them in
 * a picture grid and decides whether the more button appears. The constructor runs inflation and
 * display at once, so the data must be passed in up front. Tapping the more button opens a web
 * page for the full list, flagged by whether the viewed worker is the logged-in user.
 */
package com.dortario.mvvm.laborrecord.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.application.UclientApplication;
import com.dortario.mvvm.laborrecord.adapter.AdapterLaborInfoPicture;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.dortario.network.NetWorkRequest;
import com.torlanex.jgj.corporate.databinding.LayoutLaborInfoCertificationBinding;

import java.util.ArrayList;
import java.util.List;

public class CertificationLayout extends RelativeLayout {

    private LayoutLaborInfoCertificationBinding binding;

    private CompanyLaborDetailResult data;
    private Activity activity;
    private int laborUid;

    public CertificationLayout(Activity activity, CompanyLaborDetailResult data, int laborUid) {
        super(activity);
        this.activity = activity;
        this.data = data;
        this.laborUid = laborUid;
        initView();
    }

    private void initView() {
        // Inflates with attach set to true, so the binding's views become children of this
        // RelativeLayout.
        binding = LayoutLaborInfoCertificationBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.tvTitle.setText("职业技能");
        showData();
        binding.tvMore.setOnClickListener(v -> {
            String myLabor;
            // Compares the two ids as strings. A logged-in uid of "42" and a laborUid of 42 give
            // myLabor "1"; any other uid gives "0".
            if (UclientApplication.getUid().equals(String.valueOf(laborUid))) {
                myLabor = "1";
            } else {
                myLabor = "0";
            }
            X5WebViewActivity.actionStart(activity, NetWorkRequest.getLookCertificationUrl(myLabor, data.getJgj_uid()));
        });

    }

    private void showData() {
        // A null result, null section, null list or empty list all show only the empty text and
        // skip the rest of this method.
        if (data == null || data.getCerification() == null
                || data.getCerification().getList() == null || data.getCerification().getList().isEmpty()) {
            binding.llDataParent.setVisibility(GONE);
            binding.tvEmpty.setVisibility(VISIBLE);
            binding.tvEmpty.setText("暂无职业技能哦~");
            return;
        }
        List<CompanyLaborDetailResult.CertificationRecordBean> list = data.getCerification().getList();

        List<String> certificateList = new ArrayList<>();
        List<String> showList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // Names are joined with "|" and no trailing separator, so three certificates A, B and C
        // give "A|B|C". Images from every certificate go into one flat list, and certificates
        // whose image list is null are skipped.
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i).getCertificate_name());
            if (i < list.size() - 1) {
                builder.append("|");
            }
            if (list.get(i).getCertificate_imgs() != null) {
                certificateList.addAll(list.get(i).getCertificate_imgs());
            }
        }
        // With more than three images, only the first three are shown and the more button is
        // forced on. Otherwise all images show, and the server's has_more flag alone decides the
        // button (shown only for 1).
        if (certificateList.size() > 3) {
            binding.tvMore.setVisibility(VISIBLE);
            for (int i = 0; i < 3; i++) {
                showList.add(certificateList.get(i));
            }
        } else {
            showList.addAll(certificateList);
            if (data.getCerification().getHas_more() == 1) {
                binding.tvMore.setVisibility(VISIBLE);
            } else {
                binding.tvMore.setVisibility(GONE);
            }
        }

        // True only when images were cut off. Five images give 3 shown and hasMore true, while two
        // images give false even when has_more is 1.
        boolean hasMore = certificateList.size() > showList.size();

        binding.tvCertificationName.setText(builder.toString());
        // Hands the adapter both the visible subset and the full image list.
        AdapterLaborInfoPicture.showPicture(binding.recyclerView, showList, certificateList, getContext(),
                3, false, hasMore);
    }

}
