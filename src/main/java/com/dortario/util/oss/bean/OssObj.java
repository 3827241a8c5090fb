/*
 * Bundles one transfer's OSS parameters, the local file it targets, and a flag choosing new-style
 * or old-style credentials.
 */
package com.dortario.util.oss.bean;

import com.jz.workspace.widget.fileuploadview.bean.OssParams;

import java.io.File;

public class OssObj {
   public AliOssParams mAliOssParams;
   public File mFile;
   public boolean isOssNew;
   public OssParams ossParams;
}
