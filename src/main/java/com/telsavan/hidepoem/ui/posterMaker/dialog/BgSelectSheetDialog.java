/*
 * Shows a bottom sheet with two options and forwards each tap to the BgSelectListener, passing the
 * dialog itself. A lifecycle observer dismisses the sheet when the given lifecycle reaches
 * ON_DESTROY.
 */
package com.telsavan.hidepoem.ui.posterMaker.dialog;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telsavan.hidepoem.R;

/**
 * 海报背景选择面板：网络图片或本地相册。页面销毁时自动关闭。
 */
public class BgSelectSheetDialog extends BottomSheetDialog {

    /**
     * May be null. Taps made before setBgSelectListener is called are ignored.
     */
    private BgSelectListener mBgSelectListener;

    public BgSelectSheetDialog(Activity activity, Lifecycle lifecycle) {
        super(activity);
        setContentView(R.layout.dialog_bg_select);
        // The dialog is passed back so that the listener can dismiss it or use it after handling
        // the choice.
        findViewById(R.id.tv_bg_net).setOnClickListener(v -> {
            if (mBgSelectListener != null) {
                mBgSelectListener.fromNet(this);
            }
        });
        findViewById(R.id.tv_bg_local).setOnClickListener(v -> {
            if (mBgSelectListener != null) {
                mBgSelectListener.fromLocal(this);
            }
        });
        // Dismissing on ON_DESTROY keeps the window from outliving the page that owns it.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        });
    }

    /**
     * Can be set or replaced at any time, because the click handlers read the field at tap time.
     */
    public void setBgSelectListener(BgSelectListener bgSelectListener) {
        this.mBgSelectListener = bgSelectListener;
    }

    public interface BgSelectListener {
        void fromNet(BgSelectSheetDialog dialog);

        void fromLocal(BgSelectSheetDialog dialog);
    }
}
