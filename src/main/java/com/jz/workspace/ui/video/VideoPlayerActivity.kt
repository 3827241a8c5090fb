/*
 * Plays a local file or a remote video with ExoPlayer on a page opened through an ARouter route.
 * onCreate reads the URL and title extras and sets up the navbar: the left button resets
 * orientation and then finishes, and the right icon hands the video to a system player. onStart
 * builds a fresh player and derives uri from playUrl, and openWithSys reuses that uri, so the
 * hand-off depends on onStart having run. onResume and onPause toggle playWhenReady, and player
 * callbacks show or hide the play button. On an error the player is released and a toast points
 * the user to the system hand-off.
 */
package com.jz.workspace.ui.video

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize
import com.gyf.immersionbar.ImmersionBar
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.scaffold.navbar.ScaffoldNavbarView
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.workspaceimpl.R
import com.jz.common.global.AppGlobal
import com.jz.common.utils.AppUtil
import com.jz.common.utils.LogPrintUtils
import java.io.File
import me.jessyan.autosize.internal.CancelAdapt

/**
 *  视频播放
 */
@Route(path = "/workspace_impl/video_preview")
class VideoPlayerActivity : Activity(), Player.Listener, CancelAdapt, View.OnClickListener {

    private var title: ScaffoldNavbarView? = null
    private var ivBack: ImageView? = null
    private var tvBackDesc: TextView? = null

    private var playerView: PlayerView? = null
    private var player: ExoPlayer? = null
    private var shouldAutoPlay = false

    private var mPlayBtnView: View? = null

    /**
     * Held per instance, and set in onCreate from this page's own extras.
     */
    private var playUrl: String? = null

    private var titleString: String? = null

    /**
     * http(s) addresses get a plain VIEW intent with the address as data. A local path instead
     * sends the content or file uri as data and stream, with read permission granted so the
     * receiving app can open it.
     */
    private fun openWithSys() {
        playUrl?.let {
            val intent = Intent()
            if (it.startsWith("http")) {
                intent.data = uri
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(
                        Intent.EXTRA_STREAM,
                        uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, "video/*")
                intent.data = uri
            }
            intent.action = Intent.ACTION_VIEW
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.workspace_activity_pipvideo)
        title = findViewById(R.id.title_layout)

        tvBackDesc = title?.getNavbarLeftLayoutView()?.findViewById(
                R.id.tv_navbar_back
        )
        tvBackDesc?.setTextColor(getColorCompat(R.color.scaffold_ffffffff))
        ivBack = title?.getNavbarLeftLayoutView()?.findViewById(
                R.id.iv_navbar_back
        )
        title?.setOnNavbarLeftClickListener {
            resetPageToPortrait()
            // finish is posted 500 ms later rather than called at once, so the portrait request is
            // made before the page closes.
            it?.postDelayed( {
                finish()
            }, 500)

        }
        val rightIcon = ImageView(this)
        rightIcon.setImageResource(R.drawable.workspace_open_with_sys)
        // Converts 10 dp to pixels with the AutoSize-aware metrics; at density 3 this gives 30 px,
        // used only as right padding.
        val horizontalPxPadding =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10.toFloat(),
                        getResourcesForAutoSize().displayMetrics
                ).toInt()
        rightIcon.setPadding(0, 0, horizontalPxPadding, 0)

        title?.setNavbarRightLayout(rightIcon)
        title?.setOnNavbarRightClickListener { openWithSys() }
        // fitsSystemWindows is false, so titleBarMarginTop pushes the navbar below the black
        // status bar, which keeps light icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.scaffold_color_000000)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .titleBarMarginTop(title)
                .init()
        // Missing extras become empty strings, so playUrl and titleString are never null after
        // this point.
        playUrl = intent.getStringExtra(URL_KEY) ?: ""
        titleString = intent.getStringExtra(TITLE_KEY) ?: ""

        playerView = findViewById(R.id.video)
        playerView?.setBackgroundColor(Color.TRANSPARENT)

        title?.setNavbarTitleText(if (TextUtils.isEmpty(titleString)) "" else titleString)

        mPlayBtnView = findViewById(R.id.play_btn)
        mPlayBtnView?.setOnClickListener(this)
    }

    /**
     * Written by initializePlayer and read by openWithSys.
     */
    var uri: Uri? = null

    /**
     * The field is not cleared, so it keeps the released instance until initializePlayer builds a
     * new one; shouldAutoPlay records the last playWhenReady.
     */
    fun releasePlayer() {
        if (player != null) {
            player?.release()
            shouldAutoPlay = player?.playWhenReady!!
        }
    }

    override fun onResume() {
        super.onResume()
        // onStart runs before onResume, so a player exists here and playback resumes when the page
        // returns.
        player?.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onStart() {
        // Runs before super.onStart, and each start replaces any earlier player with a new one.
        initializePlayer()
        super.onStart()
    }

    override fun onDestroy() {
        releasePlayer()
        player?.removeListener(this)
        super.onDestroy()
    }

    private fun initializePlayer() {
        releasePlayer()
        // Forced to true after releasePlayer, which overrides the value releasePlayer just
        // recorded.
        shouldAutoPlay = true
        player = ExoPlayer.Builder(this).build()

        LogPrintUtils.e("initializePlayer", "videoUrl" + playUrl)
        playUrl?.run {
            if (this.startsWith("http")) {
                uri = Uri.parse(this)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(
                            AppGlobal.instance.application,
                            AppUtil.appFileProvider,
                            File(this)
                    )
                } else {
                    uri = Uri.fromFile(File(this))
                }
            }
            uri?.let {
                val mediaItem = MediaItem.fromUri(it)
                player?.setMediaItem(mediaItem)

                player?.playWhenReady = shouldAutoPlay
                // The player rewinds to the start before prepare, and the listener is attached so
                // that the callbacks below fire for this instance.
                player?.seekTo(0)


                player?.prepare()
                player?.addListener(this@VideoPlayerActivity)

                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                playerView?.setUseController(true)
                playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            }
        }
        // The player is bound even when no uri was built, so the view always shows the current
        // player.
        playerView?.setPlayer(player)
    }


    override fun onRenderedFirstFrame() {
        LogPrintUtils.e("onRenderedFirstFrame", "加载第一帧")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogPrintUtils.e("onIsPlayingChanged", "" + isPlaying)
        // The button overlay shows whenever playback is not progressing, which includes pause,
        // buffering and the ended state.
        if (isPlaying) {
            mPlayBtnView?.visibility = View.GONE
        } else {
            mPlayBtnView?.visibility = View.VISIBLE
        }
        super<Player.Listener>.onIsPlayingChanged(isPlaying)
    }


    override fun onPlayerError(error: PlaybackException) {
        LogPrintUtils.e("onPlayerError", "" + error.toString())
        // After release this page cannot play the file again, so the toast directs the user to the
        // right-hand icon, which calls openWithSys.
        releasePlayer()
        PowerfulToast.instance().showShortToast(
                this,
                "文件格式不支持，请点击右上角跳转系统进行操作/播放",
                -2
        )
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        LogPrintUtils.e(
                "onVideoSizeChanged",
                "height" + videoSize.height + ",width" + videoSize.width
        )
    }

    override fun onClick(v: View?) {
        mPlayBtnView?.visibility = View.GONE
        // Only the play button uses this listener; after playback has ended it rewinds to zero,
        // because play() alone would stay at the end.
        if (player?.playbackState == Player.STATE_ENDED) {
            player?.seekTo(0)
        }
        player?.play()
    }



    private fun resetPageToPortrait() {
        // Only landscape or unspecified is switched to portrait; any other requested orientation
        // is left as it is.
        when (requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }



    companion object {

        /**
         * 视频地址
         */
        const val URL_KEY = "video_url_key"

        /**
         * 标题
         */
        const val TITLE_KEY = "title_key"

        /**
         *
         * @param url 视频地址
         * @param title 标题
         */
        @JvmStatic
        fun startActivity(url: String?, title: String?) {

            // The bundle keys and route path must match onCreate and the @Route annotation. A null
            // url or title reaches onCreate as a missing extra and becomes an empty string there.
            val bundle = Bundle()
            bundle.putString(URL_KEY, url)
            bundle.putString(TITLE_KEY, title)

            ARouter.getInstance()
                    .build("/workspace_impl/video_preview")
                    .with(bundle)
                    .navigation()
        }
    }
}
