/*
 * Supplies banner pages from a list of strings, one per page. onCreateHolder builds a bare
 * ImageView that fills its parent. onBindView then passes that page's string to ImageLoaderProxy
 * with a default ImageLoaderOption, which loads it into the holder's view.
 */
package com.jz.user.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jz.basic.imageloader.ImageLoaderOption
import com.jz.basic.imageloader.ImageLoaderProxy
import com.youth.banner.adapter.BannerAdapter

class ImageBannerAdapter(list: List<String>) : BannerAdapter<String, ImageBannerAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView  = ImageView(parent.context)
        imageView.layoutParams= ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_CENTER scales the whole image to fit while keeping its aspect ratio, so it may leave
        // empty bands at the edges.
        imageView.scaleType= ImageView.ScaleType.FIT_CENTER
        return  BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
       val imageLoaderOption = ImageLoaderOption()

       ImageLoaderProxy.instance().loadInto(data,holder.imageView,imageLoaderOption)
    }

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

    }
}
