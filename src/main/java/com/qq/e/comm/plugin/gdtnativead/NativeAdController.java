/*
 * Holds the state of one native video ad and, once its video is cached, runs a CachedVideoPlayTask
 * built from a VideoCacheListener. The fields are package-visible and shared with that task, which
 * reaches them through the listener's owner reference. videoPlayer and videoListener must be set
 * before a cache notice arrives.
 */
package com.qq.e.comm.plugin.gdtnativead;

public class NativeAdController
{
  Object adInfo;
  String videoUrl;
  VideoPlayer videoPlayer;
  VideoListener videoListener;
  boolean autoPlay, audioFocus, playFromUrl, startNotified;
  int loadState, completeFlag;
  long playStartTime;

  public interface VideoPlayer
  {
    void setDataSource(String path);
    void play();
  }

  public interface VideoListener
  {
    void onVideoReady();
    void onAdEvent(int type, Object[] params);
  }

  boolean hasAudioFocus()
  {
    return audioFocus;
  }

  void fireEvent(int type, Object[] params)
  {
    videoListener.onAdEvent(type, params);
  }

  void onPlaybackStarted()
  {
    startNotified = true;
  }

  class VideoCacheListener
  {
    /**
     * Points to the enclosing controller so the task can read and update its fields.
     */
    final NativeAdController owner = NativeAdController.this;
    final String url;
    final boolean complete;

    VideoCacheListener(String url, boolean complete)
    {
      this.url = url;
      this.complete = complete;
    }

    void onCached()
    {
      // Runs the task at once on the calling thread, so its effects are in place when onCached
      // returns.
      new CachedVideoPlayTask(this).run();
    }
  }
}
