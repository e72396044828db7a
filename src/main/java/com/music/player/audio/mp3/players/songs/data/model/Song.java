/*
 * Plain mutable holder for one song's MediaStore columns; duration is in milliseconds.
 */
package com.music.player.audio.mp3.players.songs.data.model;

public class Song {
  public long id;
  public long albumId;
  public String title;
  public String artistName;
  public String albumName;
  public int trackNumber;
  public long duration;
}
