/*
 * Receives an image upload's outcome: parsed result fields, a bare failure signal, or byte
 * progress.
 */
package com.fenlatra.image;

public abstract interface ImageUploadListener
{
  public abstract void onSuccess(int retCode, String retMsg, long imageId, String imageUrl);

  public abstract void onFailure();

  public abstract void onProgress(int bytesWritten, int bytesTotal);
}
