/*
 * Tests CachedVideoPlayTask through a VideoCacheListener, with this class acting as both player
 * and listener and recording each callback into one string. playCached creates the temp file that
 * VideoCacheUtil looks up for "v", so the task finds a cached copy.
 */
package com.qq.e.comm.plugin.gdtnativead;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.Test;

public class CachedVideoPlayTaskTest implements NativeAdController.VideoPlayer, NativeAdController.VideoListener
{
  String calls = "";
  NativeAdController ad = new NativeAdController();

  public void setDataSource(String path)
  {
    calls += path;
  }

  public void play()
  {
    calls += ",play";
  }

  public void onVideoReady()
  {
    calls += "ready,";
  }

  public void onAdEvent(int type, Object[] params)
  {
    // Appends the type directly followed by the first param, so assertions compare the joined
    // text.
    calls += type + "" + params[0];
  }

  String playCached() throws Exception
  {
    File file = new File(System.getProperty("java.io.tmpdir"), "" + "v".hashCode());
    file.createNewFile();
    ad.videoUrl = "v";
    ad.adInfo = "ad";
    ad.videoPlayer = this;
    ad.videoListener = this;
    ad.autoPlay = true;
    ad.new VideoCacheListener("v", true).onCached();
    return file.getAbsolutePath();
  }

  @Test
  public void playsCachedVideo() throws Exception
  {
    ad.audioFocus = true;
    // With focus and autoplay on, expects onVideoReady, then setDataSource with the cached file's
    // path, then play.
    assertEquals("ready," + playCached() + ",play", calls);
    assertEquals(1, ad.completeFlag);
  }

  @Test
  public void otherBranches() throws Exception
  {
    ad.playFromUrl = true;
    playCached();
    // With playFromUrl set, expects one ad event and no ready, data source or play calls.
    assertEquals("21ad", calls);
  }
}
