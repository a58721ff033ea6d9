/*
 * Runnable that, after a video is cached, resets the owning controller's load state and either
 * signals readiness or fires event 21 when autoplay is on, then plays the cached file and records
 * whether caching completed.
 */
package com.qq.e.comm.plugin.gdtnativead;

import android.text.TextUtils;

import com.qq.e.comm.plugin.util.VideoCacheUtil;

import java.io.File;

class CachedVideoPlayTask implements Runnable
{
  final NativeAdController.VideoCacheListener parent;
  
  CachedVideoPlayTask(NativeAdController.VideoCacheListener listener)
  {
    this.parent = listener;
  }
  
  @Override
  public void run()
  {
    this.parent.owner.loadState = 0;
    if (this.parent.owner.autoPlay)
    {
      if (this.parent.owner.hasAudioFocus())
      {
        // Readiness is skipped when startNotified is already set.
        if (!this.parent.owner.startNotified) {
          this.parent.owner.videoListener.onVideoReady();
        }
      }
      else
      {
        this.parent.owner.fireEvent(21, new Object[] { this.parent.owner.adInfo });
      }
    }
    File localFile = VideoCacheUtil.getCachedFile(this.parent.owner.videoUrl);
    // Without a player or a cached file, nothing plays and playStartTime and completeFlag keep
    // their old values.
    if ((this.parent.owner.videoPlayer != null) && (localFile != null))
    {
      this.parent.owner.playStartTime = System.currentTimeMillis();
      // Play the cached file unless playback should come from the url
      if ((TextUtils.isEmpty(this.parent.url)) || (!this.parent.owner.playFromUrl)) {
        this.parent.owner.videoPlayer.setDataSource(localFile.getAbsolutePath());
        this.parent.owner.videoPlayer.play();
      }
      // Runs even when playback comes from the url and this task did not start the player.
      this.parent.owner.onPlaybackStarted();
      // Stores the listener's complete flag as 1 or 0.
      if (this.parent.complete) {
        this.parent.owner.completeFlag = 1;
      } else {
        this.parent.owner.completeFlag = 0;
      }
    }
  }
}
