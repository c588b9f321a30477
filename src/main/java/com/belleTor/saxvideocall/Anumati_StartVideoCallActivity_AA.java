/*
 * Video call screen that picks a random URL from VideoList.videoUrls and streams it into the
 * layout's VideoView; pressing back ends the whole process through ExitHelper.
 */
package com.belleTor.saxvideocall;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.VideoList;

import java.util.Random;

/**
 * The video call: plays one of the splash's video URLs, picked at random.
 */
public class Anumati_StartVideoCallActivity_AA extends AppCompatActivity {
    public VideoView videoView;

    @Override
    public void onBackPressed() {
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_start_video_call);
        videoView = findViewById(R.id.videoView);
        // nextInt needs a positive bound, so the list must be filled and non-empty before this
        // screen opens; with two URLs the index is 0 or 1.
        String videoUrl = VideoList.videoUrls.get(new Random().nextInt(VideoList.videoUrls.size()));
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }
}
