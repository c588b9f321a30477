/*
 * One static list of video URLs, null until something assigns it.
 */
package app.data;

import java.util.ArrayList;

/**
 * The call videos' URLs: the splash fills the list, the video call screen plays one of them.
 */
public class VideoList {
    public static ArrayList<String> videoUrls;
}
