/*
 * Writes bitmaps as image files. saveShareBitmap keeps one temporary share image in app-private
 * storage. savePosterBitmap saves a dated poster to a folder on external storage and asks the
 * media scanner to index it. Both go through saveBitmapToName, which creates the folder, replaces
 * any file with the same name and compresses the bitmap into it; saveBitmapToPath does the same
 * for a full path given by the caller. The path constants are computed when the class loads, so
 * App.sContext must be set before FileUtils is first used.
 */
package com.telsavan.hidepoem.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.telsavan.hidepoem.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    //私有目录路径
    public static final String BASE_INNER_PATH_URL = App.sContext.getFilesDir().getAbsolutePath();
    //公开目录路径
    public static final String BASE_LOCAL_PATH_URL = Environment.getExternalStorageDirectory().getAbsolutePath();
    //分享的临时文件路径
    public static final String Path_SHARE = BASE_INNER_PATH_URL + "/share/";
    //分享的临时图片路径
    public static final String Path_IMG = Path_SHARE + "/shi_ci.jpg";

    //保存文件
    public static final String Path_SAVE = BASE_LOCAL_PATH_URL + "/藏头诗海报/";


    public static String saveShareBitmap(Bitmap bitmap) {
        // The name never changes, so each share overwrites the last file. Quality 74 trades detail
        // for a smaller file.
        return saveBitmapToName(Path_SHARE, "shareTemp", bitmap, 74);
    }

    public static String savePosterBitmap(Activity activity, Bitmap bitmap) {
        // The name includes DateUtils.getStringToday, so a second save with the same date string
        // replaces the first file.
        String savePicPath = saveBitmapToName(Path_SAVE, "我的藏头诗_" + DateUtils.getStringToday(), bitmap, 100);

        //通知图库更新（Android 10 起不能再向 MediaStore 写入 _data，改由媒体扫描收录）
        if (savePicPath != null) {
            // Only a successful save is scanned. The MIME type is JPEG because saveBitmapToName
            // always writes .jpg files.
            MediaScannerConnection.scanFile(activity, new String[]{savePicPath}, new String[]{"image/jpeg"}, null);
        }

        return savePicPath;
    }

    public static String saveBitmapToName(String path, String picName, Bitmap bm, int quality) {
        File file = new File(path);
        if (!file.exists()) {// 若此目录不存在，则创建之
            file.mkdirs();
        }
        // Because .jpg is appended here, the path never ends in .png, so the JPEG branch below is
        // always taken.
        picName += ".jpg";
        file = new File(file, picName);
        // Any existing file with that name is deleted first, so the new image fully replaces it.
        if (file.exists()) {
            file.delete();
        }
        String savePicturePath;
        try {
            file.createNewFile();
            savePicturePath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            // A null bitmap still leaves an empty file behind, and its path is returned.
            if (null != bm) {
                if (savePicturePath.endsWith(".png")
                        || savePicturePath.endsWith(".PNG")) {
                    bm.compress(Bitmap.CompressFormat.PNG, quality, out);
                } else {
                    bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
            }
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Writing failed: no path is returned.
            return null;
        }
        return file.getAbsolutePath();

    }


    public static String saveBitmapToPath(String path, Bitmap bm, int quality) {
        String savePicturePath;
        File file = new File(path);
        if (!file.getParentFile().exists()) {// 若此目录不存在，则创建之
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            savePicturePath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            if (null != bm) {
                // The caller's extension picks the format: a path ending in .png or .PNG is
                // written as PNG, for which quality is ignored, and any other path is written as
                // JPEG.
                if (savePicturePath.endsWith(".png")
                        || savePicturePath.endsWith(".PNG")) {
                    bm.compress(Bitmap.CompressFormat.PNG, quality, out);
                } else {
                    bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
            }
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();

    }

}
