/*
 * Looks up a URL's cached file, named by its hashCode, in the temp directory.
 */
package com.qq.e.comm.plugin.util;

import java.io.File;

public class VideoCacheUtil
{
  public static File getCachedFile(String url)
  {
    File file = new File(System.getProperty("java.io.tmpdir"), "" + url.hashCode());
    return file.exists() ? file : null;
  }
}
