/*
 * Holds the poster's state and builds its contents. setEntity posts the built-in background bitmap
 * and the first text, which shows only the poem lines, in black. editClick and bgClick lazily
 * build bottom-sheet dialogs on the current activity; their callbacks change the text colour,
 * toggle the title and author lines, or load a gallery photo as the background. Every text change
 * goes through makeContent, which rebuilds the whole string from the entry and posts it to
 * contentLiveData. Background changes go to bgBitmapLiveData together with isSystemBg, which the
 * activity reads to pick a scale type.
 */
package com.telsavan.hidepoem.ui.posterMaker;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.other.GlideEngine;
import com.telsavan.hidepoem.permission.MSPermissionUtils;
import com.telsavan.hidepoem.ui.posterMaker.dialog.BgSelectSheetDialog;
import com.telsavan.hidepoem.ui.posterMaker.dialog.EditSheetDialog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.defaults.colorpicker.ColorPickerPopup;

public class PosterMakerViewModel extends BaseViewModel<PosterMakerModel> {

    /**
     * Both LiveData fields are updated with setValue, so changes must happen on the main thread.
     */
    public MutableLiveData<Bitmap> bgBitmapLiveData = new MutableLiveData<>();
    //内容
    public MutableLiveData<String> contentLiveData = new MutableLiveData<>();

    private HidePoemEntity mHidePoemEntity;

    /**
     * Starts true for the built-in drawable and turns false once a gallery photo decodes; the
     * activity picks FIT_XY or CENTER_CROP from it.
     */
    public boolean isSystemBg = true;

    /**
     * Holds the last colour passed to makeContent; the activity reads it when it builds the
     * sticker.
     */
    public int colorValue = Color.BLACK;

    /**
     * Title and author switches saved from changeContent, so a later colour pick keeps them; both
     * start false.
     */
    private boolean isShowTitle,isShowAuth;

    public PosterMakerViewModel(Application application) {
        super(application);
    }

    public void setEntity(HidePoemEntity hidePoemEntity) {
        mHidePoemEntity = hidePoemEntity;
        // The field is stored before the null check, so with a null entry no background or text is
        // posted.
        if (hidePoemEntity == null) {
            AppInstance.showToastWarning("数据错误，请重新打开本页面");
            return;
        }
        bgBitmapLiveData.setValue(BitmapFactory.decodeResource(getApplication().getResources(), R.drawable.bg));
        // The first rendering shows neither the title nor the author.
        makeContent(mHidePoemEntity,false,false,colorValue);

    }

    public void backClick() {
        finish();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        super.onStateChanged(source, event);
        // The dialogs belong to the destroyed activity; the next tap builds them on the new one.
        if (event == Lifecycle.Event.ON_DESTROY) {
            mEditSheetDialog = null;
            mBgSelectSheetDialog = null;
        }
    }

    /**
     * 编辑内容
     */
    private EditSheetDialog mEditSheetDialog;

    /**
     * Dialog is built once per activity and reused; if the current activity is not a BaseActivity
     * it is never built and nothing shows.
     */
    public void editClick() {
        if (mEditSheetDialog == null) {
            Activity currentActivity = AppActivityManager.getInstance().getCurrentActivity();
            if (currentActivity instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) currentActivity;
                mEditSheetDialog = new EditSheetDialog(AppActivityManager.getInstance().getCurrentActivity(), activity.getLifecycle());
                mEditSheetDialog.setEditListener(new EditSheetDialog.EditListener() {
                    @Override
                    public void changeColor(EditSheetDialog dialog) {
                        // The colour picker opens on the activity captured when the dialog was
                        // built; the sheet is dismissed right after, while the picker stays open.
                        new ColorPickerPopup.Builder(currentActivity)
                                .enableBrightness(true)
                                .enableAlpha(true)
                                .okTitle("确定")
                                .cancelTitle("取消")
                                .showIndicator(true)
                                .showValue(true)
                                .build()
                                .show(new ColorPickerPopup.ColorPickerObserver() {
                                    @Override
                                    public void onColorPicked(int color) {

                                        // Rebuilds the text with the saved switches and the picked
                                        // colour, which makeContent also stores as colorValue.
                                        makeContent(mHidePoemEntity,isShowTitle,isShowAuth,color);
                                    }
                                });
                        dialog.dismiss();
                    }

                    @Override
                    public void changeFont(EditSheetDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void changeContent(boolean isShowAuth,boolean isShowTitle) {

                        // The switches are saved before rebuilding so a later colour pick reuses
                        // them. This callback takes author then title, while makeContent takes
                        // title then author.
                        PosterMakerViewModel.this.isShowAuth = isShowAuth;
                        PosterMakerViewModel.this.isShowTitle = isShowTitle;
                        makeContent(mHidePoemEntity,isShowTitle,isShowAuth,colorValue);
                    }
                });
            }

        }
        if (mEditSheetDialog != null) {
            mEditSheetDialog.show();
        }
    }

    /**
     * 背景设置
     */
    private BgSelectSheetDialog mBgSelectSheetDialog;

    /**
     * Built once per activity, like the edit dialog; nothing shows if the current activity is not
     * a BaseActivity.
     */
    public void bgClick() {
        if (mBgSelectSheetDialog == null) {
            Activity currentActivity = AppActivityManager.getInstance().getCurrentActivity();
            if (currentActivity instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) currentActivity;
                mBgSelectSheetDialog = new BgSelectSheetDialog(AppActivityManager.getInstance().getCurrentActivity(), activity.getLifecycle());
                mBgSelectSheetDialog.setBgSelectListener(new BgSelectSheetDialog.BgSelectListener() {

                    @Override
                    public void fromNet(BgSelectSheetDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void fromLocal(BgSelectSheetDialog dialog) {
                        // Requests storage access on the activity the dialog was built with; the
                        // gallery opens only after the grant.
                        MSPermissionUtils.requestStorage(activity, new MSPermissionUtils.DefaultPermissionCallback() {
                            @Override
                            public void onGranted(String permission) {
                                // Picks a single image and returns at once, with Glide loading the
                                // thumbnails.
                                PictureSelector.create(activity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .isDirectReturnSingle(true)
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {

                                                // A null or empty result shows the failure toast;
                                                // only the first item is used.
                                                if (result != null && result.size() > 0) {
                                                    // Reads the size first and halves it while both sides
                                                    // still cover the screen.
                                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                                    // With inJustDecodeBounds on, the first decode fills
                                                    // only outWidth and outHeight without allocating
                                                    // pixels.
                                                    options.inJustDecodeBounds = true;
                                                    BitmapFactory.decodeFile(result.get(0).getRealPath(), options);
                                                    options.inJustDecodeBounds = false;
                                                    options.inSampleSize = 1;
                                                    // For a 4320×7680 photo on a 1080×1920 screen:
                                                    // 2160≥1080 and 3840≥1920 gives 2, then 1080≥1080
                                                    // and 1920≥1920 gives 4, then 540<1080 stops, so the
                                                    // photo decodes at 1080×1920.
                                                    while (options.outWidth / options.inSampleSize / 2 >= App.sScreenWidth
                                                            && options.outHeight / options.inSampleSize / 2 >= App.sScreenHeight) {
                                                        options.inSampleSize *= 2;
                                                    }
                                                    Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getRealPath(), options);
                                                    // A file that cannot be decoded leaves the background as it was.
                                                    if (bitmap == null) {
                                                        AppInstance.showToastWarning("导入图片失败");
                                                        return;
                                                    }
                                                    // The flag is set before posting, so the observer
                                                    // already sees the photo's scale mode.
                                                    isSystemBg = false;
                                                    bgBitmapLiveData.setValue(bitmap);
                                                } else {
                                                    AppInstance.showToastWarning("导入图片失败");
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                        });

                        // The sheet closes at once; the permission request and the gallery carry
                        // on through their own callbacks.
                        dialog.dismiss();
                    }
                });
            }

        }
        if (mBgSelectSheetDialog != null) {
            mBgSelectSheetDialog.show();
        }
    }

    public void saveClick() {
        toSave();
    }


    private void toSave() {

    }

    //生成内容
    private void makeContent(HidePoemEntity poemEntity, boolean isShowTitle, boolean isShowAuth,int colorValue) {

        /**
         * 1.是否标题，是否作者(朝代)，标点符号结尾需要换行
         * 2.文字颜色
         * 3.内容
         */

        this.colorValue = colorValue;

        // A fresh buffer on each call means the title, author and poem text always come from the
        // entry, never from the previous string.
        StringBuffer stringBuffer = new StringBuffer();
        if (isShowTitle){
            //标题
            stringBuffer.append(poemEntity.getTitle());
            stringBuffer.append("\n");
            stringBuffer.append("\n");
        }
        if (isShowAuth){
            //作者朝代
            stringBuffer.append(poemEntity.getAuthor() + " · " + poemEntity.getDynasty());
            stringBuffer.append("\n");
            stringBuffer.append("\n");
        }
        //诗文
        String content = poemEntity.getContent().replace("\n","");


        // Tracks where the next segment starts; the poem's own newlines were stripped, so line
        // breaks come only from the punctuation matched below.
        int replacePosition = 0;

        // Each segment runs up to and including a full-width 。？！：or ； mark and is followed by a
        // newline, so "AB。CD？EF" appends "AB。\n", "CD？\n", then the tail. Commas are not matched
        // and stay on the same line.
        Matcher m = Pattern.compile("。|？|！|\n|：|；").matcher(content);
        while (m.find()) {
            String sub = content.substring(replacePosition,m.end());
            replacePosition = m.end();
            stringBuffer.append(sub);
            stringBuffer.append("\n");
        }
        // The text after the last mark, or the whole poem when no mark matched, is appended
        // without a trailing newline.
        String sub = content.substring(replacePosition);
        stringBuffer.append(sub);

        // Posting this value makes the activity replace the sticker with the new text.
        contentLiveData.setValue(stringBuffer.toString());



    }
}
