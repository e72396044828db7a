package com.music.player.audio.mp3.players.songs.ads;

import c.b.d.y.c_2;

import java.io.Serializable;

/**
 *
 * <p>Model class for Holding AppItem</p>
 * */
public class AppItem implements Serializable {


  @c_2("image")
  private String image;

  @c_2("name")
  private String name;

  @c_2("id")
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
