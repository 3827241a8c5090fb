/*
 * Loads images into views with placeholder and failure drawables, turning bare paths into full CDN
 * addresses first. Calls that take a Context go through the shared ImageLoaderProxy with one of
 * two lazily built option sets, generic or avatar. The Fragment overload calls Glide directly and
 * passes the url unchanged. When the url or view is missing, the generic loaders show the
 * placeholder resource instead of loading.
 */
package com.jz.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.jz.basic.imageloader.ImageLoaderOption
import com.jz.basic.imageloader.ImageLoaderProxy
import com.jz.common.R

@Suppress("unused")
object ImageLoaderUtils {

    /**
     * Built on first use. The placeholder image is also the failure image, so a broken url looks
     * the same as one still loading.
     */
    private val optionBase: ImageLoaderOption by lazy {
        ImageLoaderOption()
            .setResPlaceHolder(R.drawable.common_image_place_holder)
            .setResFail(R.drawable.common_image_place_holder)
    }
    private val optionBaseAvatar: ImageLoaderOption by lazy {
        ImageLoaderOption()
            .setResPlaceHolder(R.drawable.scaffold_avatar_default)
            .setResFail(R.drawable.scaffold_avatar_default)
    }

    /**
     * 预加载
     *
     * @param context Context
     * @param url String?
     */
    @JvmStatic
    fun preload(context: Context, url: String?) {
        if (url == null) return
        ImageLoaderProxy.instance()
            .preloadUrl(context, attachmentHttpPrefix(url), null)
    }

    @JvmStatic
    fun loadGlideUrlForImage(context: Context, url: String?, imageView: ImageView?) {
        if (url != null && imageView != null) {

            ImageLoaderProxy.instance().loadInto(
                context,
                attachmentHttpPrefix(url),
                imageView,
                optionBase
            )
        } else {
            // A null url with a present view shows the placeholder, while a null view makes this a
            // no-op.
            imageView?.setImageResource(R.drawable.common_image_place_holder)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadGlideUrlForImage(
        fragment: Fragment,
        url: String?,
        imageView: ImageView?,
        placeholder: Int = R.drawable.common_image_place_holder
    ) {
        if (url != null && imageView != null) {
            Glide.with(fragment)
                .load(url)
                .placeholder(placeholder)
                .error((placeholder))
                .into(imageView)

        } else {
            imageView?.setImageResource(placeholder)
        }
    }

    @JvmStatic
    fun loadGlideUrlForImageAvatar(
        context: Context,
        url: String?,
        imageView: ImageView?,
        requestListener: RequestListener<Drawable>? = null
    ) {
        // Unlike the other loaders, a null url does nothing here, so the view keeps whatever image
        // it already shows; a null view is still passed on to the proxy.
        if (url != null) {
            ImageLoaderProxy.instance().loadInto(
                context,
                attachmentHttpPrefix(url),
                imageView,
                optionBaseAvatar,
                requestListener
            )
        }
    }

    /**
     * Strings starting with http, file or /storage are returned as they are. Anything else, for
     * example avatar/1.png, is appended to the fixed CDN host, giving that host followed by
     * /avatar/1.png.
     */
    private fun attachmentHttpPrefix(url: String): String {
        if (url.startsWith("http")) {
            return url
        } else if (url.startsWith("https")) {
            return url
        } else if (url.startsWith("file")) {
            return url
        } else if (url.startsWith("/storage")) {
            return url
        }
        return "https://cdn.imagehost.example/${url}"
    }
}
