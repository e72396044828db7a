/*
 * Gson model for one entry with image, name and id strings, each null when absent from the JSON.
 * toString prints the three fields under their JSON key names, for logging.
 */
package com.music.player.audio.mp3.players.songs.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * <p>Model class for Holding AppItem</p>
 * */
public class AppItem implements Serializable {


  @SerializedName("image")
  private String image;

  @SerializedName("name")
  private String name;

  @SerializedName("id")
  private String id;

  public AppItem() {
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return
      "AppItem{" +
        "image = '" + image + '\'' +
        ",name = '" + name + '\'' +
        ",id = '" + id + '\'' +
        "}";
  }
}
