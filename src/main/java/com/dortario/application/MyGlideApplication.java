package com.dortario.application;

import com.bumptech.glide.module.AppGlideModule;

//描述 : 复写glide配置
public class MyGlideApplication extends AppGlideModule {

}
