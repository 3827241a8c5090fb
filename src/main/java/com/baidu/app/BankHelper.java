/*
 * Captures a bank card photo with the camera into a fixed file, sends that file to recognition and
 * hands the path and recognized BankInfo to a ResultListener. Both steps derive the same path from
 * getSaveFile.
 */
package com.baidu.app;

import android.content.Context;
import android.content.Intent;

import com.baidu.ocr.ui.camera.CameraActivity;

import java.io.File;

public class BankHelper {

    public interface ResultListener {
        void onResult(String path, BankInfo info);
    }
    private Context context;
    private ResultListener resultListener;
    public BankHelper(Context context, ResultListener resultListener) {
        this.context = context;
        this.resultListener = resultListener;
    }

    public Intent startBankShowIntent() {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("outputFilePath",
                getSaveFile(context).getAbsolutePath());
        intent.putExtra("contentType",
                "bankCard");
        return intent;
    }

    /**
     * The Intent argument is not read; the path is rebuilt from the stored context, matching the
     * one given to the camera.
     */
    public void resultActivity(Intent context) {
        final String absolutePath = getSaveFile(this.context).getAbsolutePath();
        RecognizeService.recBankCard(this.context, absolutePath,
                new RecognizeService.ServiceBankInfoBeanListener() {
                    @Override
                    public void onResult(BankInfo result) {
                        try {
                            infoPopText(absolutePath,result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            infoPopText(absolutePath,null);
                        }
                    }
                });
        // This reports the path with null info apart from the recognition callback, so one call
        // can reach the listener twice.
        if (resultListener != null){
            resultListener.onResult(absolutePath,null);
        }

    }

    private File getSaveFile(Context context) {
        // The fixed name means each capture overwrites the previous one.
        File file = new File(context.getFilesDir(), "bank_temp_pic.jpg");
        file.deleteOnExit();
        return file;
    }
    private void infoPopText(String filePath, BankInfo result) {
        if (resultListener!=null){
            resultListener.onResult(filePath,result);
        }
    }

    public void destroy(){
        // Once this is cleared, late recognition callbacks are dropped by the null check in
        // infoPopText.
        resultListener = null;
        context = null;
    }
}
