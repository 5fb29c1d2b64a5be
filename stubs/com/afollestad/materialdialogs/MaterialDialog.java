/* Stand-in for material-dialogs (com.afollestad.materialdialogs): a platform AlertDialog built by a
 * chaining Builder; a button dismisses the dialog, then calls its own callback and then onAny. */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.content);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        addButton(BUTTON_POSITIVE, builder.positiveText, DialogAction.POSITIVE, builder.onPositive, builder.onAny);
        addButton(BUTTON_NEGATIVE, builder.negativeText, DialogAction.NEGATIVE, builder.onNegative, builder.onAny);
        // The neutral button runs only onAny, because this builder has no onNeutral, while the
        // library's builder offers one.
        addButton(BUTTON_NEUTRAL, builder.neutralText, DialogAction.NEUTRAL, null, builder.onAny);
        if (builder.progress) {
            //不确定进度条：水平或圆形
            ProgressBar bar = builder.horizontal
                    ? new ProgressBar(builder.context, null, android.R.attr.progressBarStyleHorizontal)
                    : new ProgressBar(builder.context);
            bar.setIndeterminate(true);
            int pad = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
            setView(bar, pad, 0, pad, pad);
        }
    }

    private void addButton(int which, CharSequence text, DialogAction action,
                           SingleButtonCallback callback, SingleButtonCallback any) {
        if (text == null) {
            return;
        }
        setButton(which, text, (d, w) -> {
            // Every button press dismisses here; the library dismisses only while autoDismiss is
            // on, which is its default, and this builder cannot turn it off.
            dismiss();
            if (callback != null) {
                callback.onClick(this, action);
            }
            if (any != null) {
                any.onClick(this, action);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, positiveText, negativeText, neutralText;
        private boolean canceledOnTouchOutside = true, progress, horizontal;
        private SingleButtonCallback onPositive, onNegative, onAny;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder neutralText(CharSequence text) {
            neutralText = text;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceled) {
            canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder onAny(SingleButtonCallback callback) {
            onAny = callback;
            return this;
        }

        /** 显示不确定进度条，horizontal 为水平样式，否则为圆形 */
        public Builder progress(boolean horizontal) {
            progress = true;
            this.horizontal = horizontal;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
