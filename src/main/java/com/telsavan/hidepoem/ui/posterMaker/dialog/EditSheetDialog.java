/*
 * Shows a bottom sheet with two switches and two text buttons. Any switch change calls
 * changeContent with the current state of both switches, and the buttons call changeColor and
 * changeFont with the dialog. A lifecycle observer dismisses the sheet when the given lifecycle
 * reaches ON_DESTROY. A null listener makes every interaction a no-op.
 */
package com.telsavan.hidepoem.ui.posterMaker.dialog;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telsavan.hidepoem.R;

/**
 * 海报编辑面板：显示标题/作者开关，文字颜色，字体。页面销毁时自动关闭。
 */
public class EditSheetDialog extends BottomSheetDialog {

    private EditListener mEditListener;

    /**
     * Kept as fields so that the shared listener can read both switches at once, whichever one
     * changed.
     */
    private final CompoundButton swShowTitle, swShowAuth;

    public EditSheetDialog(Activity activity, Lifecycle lifecycle) {
        super(activity);
        setContentView(R.layout.dialog_edit_sheet);
        swShowTitle = findViewById(R.id.sw_edit_show_title);
        swShowAuth = findViewById(R.id.sw_edit_show_auth);
        // 任一开关变化都带上两个开关的当前值
        CompoundButton.OnCheckedChangeListener contentListener = (buttonView, isChecked) -> {
            if (mEditListener != null) {
                // The argument order is author first, then title, matching changeContent's
                // parameters rather than the field order.
                mEditListener.changeContent(swShowAuth.isChecked(), swShowTitle.isChecked());
            }
        };
        swShowTitle.setOnCheckedChangeListener(contentListener);
        swShowAuth.setOnCheckedChangeListener(contentListener);
        // The dialog is passed so that the listener can dismiss it or open a picker for it.
        findViewById(R.id.tv_edit_color).setOnClickListener(v -> {
            if (mEditListener != null) {
                mEditListener.changeColor(this);
            }
        });
        findViewById(R.id.tv_edit_font).setOnClickListener(v -> {
            if (mEditListener != null) {
                mEditListener.changeFont(this);
            }
        });
        // Dismisses on ON_DESTROY so the sheet does not outlive its page.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        });
    }

    /**
     * Read at event time, so a listener set after the dialog is built still receives later
     * changes.
     */
    public void setEditListener(EditListener editListener) {
        this.mEditListener = editListener;
    }

    public interface EditListener {
        void changeColor(EditSheetDialog dialog);

        void changeFont(EditSheetDialog dialog);

        /**
         * Always receives both flags together, so the receiver never has to track the previous
         * state.
         */
        void changeContent(boolean isShowAuth, boolean isShowTitle);
    }
}
