/*
 * Renders the "url" extra as a square QR code with the "title" extra as its caption, on a screen
 * closed by its close icon.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.client.android.scanner.QRCodeUtil;
import com.torlanex.jgj.corporate.databinding.DialogShareFacetofaceBinding;

/**
 * 面对面分享: shows the shared link as a QR code for the person next to you to scan, with the
 * share's title under it.
 */
public class CustomFaceToFaceActivity extends BaseActivity {

    /**
     * Width and height in pixels of the generated QR bitmap.
     */
    private static final int QR_SIZE = 600;

    public static void actionStartActivity(Activity context, String url, String codeTitle) {
        Intent intent = new Intent(context, CustomFaceToFaceActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", codeTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogShareFacetofaceBinding binding = DialogShareFacetofaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // Without a title the caption asks the other person to scan.
        binding.tvDesc.setText(TextUtils.isEmpty(title) ? "请对方扫描二维码" : title);
        // No url means no QR is generated, and a null bitmap leaves the image view as laid out.
        if (!TextUtils.isEmpty(url)) {
            Bitmap bitmap = QRCodeUtil.createQRImage(url, QR_SIZE, QR_SIZE);
            if (bitmap != null) {
                binding.imgQrcode.setImageBitmap(bitmap);
            }
        }
        binding.ivClose.setOnClickListener(v -> finish());
    }
}
