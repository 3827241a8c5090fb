/*
 * Binds a voice row and plays its recording on a tap, through one MediaPlayer shared by all rows.
 * Each play releases whatever is playing, prepares the new source asynchronously and starts once
 * it is ready. Completion, an error callback or a failed setup releases that player and clears the
 * shared field if it still points at it.
 */
package com.dortario.msg;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import com.dortario.common.MessageBean;
import com.dortario.util.NewMessageUtils;
import com.torlanex.jgj.corporate.databinding.ItemMsgVoiceBinding;

import java.io.IOException;
import java.util.List;

/**
 * A voice message row (item_msg_voice): the recording's bubble on the side of its sender; a tap
 * plays it (one recording at a time), from the phone while it is there (one's own) or else from
 * its uploaded path.
 */
public class ViewHolderVoice extends MessageRecycleViewHolder {

    /**
     * Static, so starting a recording from any row stops the one playing in another.
     */
    private static MediaPlayer player;

    private final ItemMsgVoiceBinding mViewBinding;

    public ViewHolderVoice(ItemMsgVoiceBinding binding, Activity activity, MessageBroadCastListener messageBroadCastListener) {
        super(binding.getRoot(), activity, messageBroadCastListener);
        mViewBinding = binding;
    }

    @Override
    public void bindHolder(int position, List<MessageBean> list) {
        this.position = position;
        MessageBean messageBean = list.get(position);
        setItemAlickData(messageBean);
        // Worked out at bind time and captured by the listener, so a tap plays the source this
        // message had when it was bound.
        String source = fileSource(messageBean);
        View voice = NewMessageUtils.isMySendMessage(messageBean) ? mViewBinding.reaVoiceRight : mViewBinding.reaVoiceLeft;
        voice.setOnClickListener(v -> play(source));
    }

    private static void play(String source) {
        if (player != null) {
            // Releasing first stops the previous recording and frees it before a new player takes
            // the field.
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(source);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(ViewHolderVoice::releasePlayer);
            // Returning true marks the error handled, so the completion listener is not also
            // called for it.
            player.setOnErrorListener((mp, what, extra) -> {
                releasePlayer(mp);
                return true;
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A bad source or a setup failure ends here; the player is released and the field
            // cleared.
            releasePlayer(player);
        }
    }

    private static void releasePlayer(MediaPlayer mp) {
        mp.release();
        // Clears the field only while it still holds this player, so a callback for a replaced
        // player leaves the current one alone.
        if (player == mp) {
            player = null;
        }
    }
}
