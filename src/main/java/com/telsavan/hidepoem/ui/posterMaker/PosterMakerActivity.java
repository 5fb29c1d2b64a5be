/*
 * Composes a poem poster from a background image view with a text sticker over it, which can be
 * previewed, saved to the gallery or shared. The entry arrives in the intent under DATA and passes
 * to the view model in initData. The view model then publishes the background bitmap and the
 * formatted text through LiveData, and the observers set up in initViewObservable redraw the image
 * and replace the sticker. Saving and sharing both render the sticker view: saving writes to the
 * gallery after storage permission is granted, and sharing writes to a fixed file and sends it
 * through a chooser.
 */
package com.telsavan.hidepoem.ui.posterMaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.databinding.ActivityPostermakerBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.permission.MSPermissionUtils;
import com.telsavan.hidepoem.utils.FileUtils;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.IOException;

public class PosterMakerActivity extends BaseActivity<ActivityPostermakerBinding,PosterMakerViewModel> {

    public static final String DATA = "PosterMakerActivity_Data";

    public static final String TAG = "PosterMakerActivity";

    public static void launch(Activity activity,HidePoemEntity hidePoemEntity){
        Intent intent = new Intent(activity, PosterMakerActivity.class);
        intent.putExtra(DATA,hidePoemEntity);
        activity.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_postermaker;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Lets layout click bindings call saveClick and shareClick on this activity; the 预览 item
        // calls previewClick.
        binding.setActivity(this);
        findViewById(R.id.tv_preview).setOnClickListener(v -> previewClick());
        // Observers run on each new value while the activity is at least started, so the
        // background and text follow whatever the view model posts.
        viewModel.bgBitmapLiveData.observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                binding.photoView.setImageBitmap(bitmap);

                // The built-in background stretches to fill the view; a picked photo is cropped to
                // keep its aspect ratio.
                if (viewModel.isSystemBg){
                    binding.photoView.setScaleType(ImageView.ScaleType.FIT_XY);
                }else {
                    binding.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

            }
        });

        viewModel.contentLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                TextSticker sticker = new TextSticker(PosterMakerActivity.this,s);
                sticker.setText(s);
                // The colour comes from the view model's field, which makeContent sets before
                // posting the text, so a newly picked colour applies to this sticker.
                sticker.setTextColor(viewModel.colorValue);
                sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                sticker.resizeText();

                // Earlier stickers are cleared so each text change leaves exactly one sticker; any
                // move or scale the user gave the old sticker is lost.
                binding.stickerView.removeAllStickers();
                binding.stickerView.addSticker(sticker);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarView(R.id.statusView).statusBarDarkFont(true).init();
        binding.toolbar.setTitle("生成海报");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Uses the same key as launch; setEntity handles a null result by showing a warning.
        HidePoemEntity hidePoemEntity = (HidePoemEntity) getIntent().getSerializableExtra(DATA);

        viewModel.setEntity(hidePoemEntity);
    }

    //预览：锁定贴纸
    public void previewClick(){

        // Once locked, touches no longer move or edit the stickers.
        binding.stickerView.setLocked(true);
    }

    public void saveClick(){
        // saveFile runs only from the grant callback.
        MSPermissionUtils.requestStorage(this, new MSPermissionUtils.DefaultPermissionCallback() {
            @Override
            public void onGranted(String permission) {
                saveFile();
            }
        });

    }
    private void saveFile(){
        // Renders the sticker view to a bitmap; a null return from the save counts as failure.
        if (FileUtils.savePosterBitmap(AppActivityManager.getInstance().getCurrentActivity(),binding.stickerView.createBitmap()) != null) {
            AppInstance.showToastSuccess("已保存到相册");
        } else {
            AppInstance.showToastWarning("保存失败");
        }
        dismissDialog();
    }
    public void shareClick(){

        // Writes to one fixed path, so each share overwrites the previous image. Missing folders
        // and files are created first: mkdir creates only the last folder level, and a
        // file-creation error is only printed.
        File file = new File(FileUtils.Path_IMG);
        if (!file.getParentFile().exists()){
            file.getParentFile().mkdir();
        }
        if (!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        binding.stickerView.save(file);

        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getApplicationInfo().processName +".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            //给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else{
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        intent.setType("image/jpeg");
        // The chooser lets the user pick which app receives the image.
        startActivity(Intent.createChooser(intent, "分享"));
    }


}
