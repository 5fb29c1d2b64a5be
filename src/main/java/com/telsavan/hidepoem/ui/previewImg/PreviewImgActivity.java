/*
 * Shows an image full screen in a PhotoView and closes on a tap. YiyanController fills the view,
 * and launch starts the screen from any activity.
 */
package com.telsavan.hidepoem.ui.previewImg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.controller.YiyanController;

/**
 * 每日一图全屏预览，点击关闭。
 */
public class PreviewImgActivity extends AppCompatActivity {

    public static void launch(Activity activity) {
        // No extras are passed, so the image comes from YiyanController rather than from the
        // intent.
        activity.startActivity(new Intent(activity, PreviewImgActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_img);
        PhotoView photoView = findViewById(R.id.preview_photo_view);
        // The shared controller instance loads its current image into the view with fit-center
        // scaling.
        YiyanController.getInstance().intoImageViewFitCenter(photoView);
        // A single tap anywhere on the image finishes the activity.
        photoView.setOnClickListener(v -> finish());
    }
}
