/*
 * Shows a bottom sheet with a title and three login-option rows, and tells a registered listener
 * which row was tapped, as one of the WX, QQ or PHONE strings. The title can be set before or
 * after the view exists: setTitle stores it, and initViews applies the stored value once the
 * layout is inflated. Taps arrive through this fragment's own onClick, which does nothing when no
 * listener is set.
 */
package com.telsavan.hidepoem.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsavan.hidepoem.R;

public class BottomLoginTypeDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public interface OnLoginTypeClickListener {
        void onLoginTypeItemClick(BottomLoginTypeDialogFragment dialog, String loginType);
    }

    /**
     * Keys handed to the listener, one per option row, so callers compare against these constants
     * rather than view ids.
     */
    public static final String WX = "weixin", QQ = "qq", PHONE = "phone";

    private OnLoginTypeClickListener listener;
    private LayoutInflater layoutInflater;
    private TextView mTvTitle;
    private String mStrTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog and its view
        // are created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View rootView = inflater.inflate(R.layout.fragment_dialog_bottomlogintype, container, false);
        initData();
        initViews(rootView);
        return rootView;
    }

    private void initData() {

    }

    private void initViews(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_bottomlogintype_title);
        // Applies a title stored before the view existed; a null or empty stored title leaves the
        // layout's own text.
        setTitle(mStrTitle);

        rootView.findViewById(R.id.tv_bottomlogintype_wx).setOnClickListener(this);
        rootView.findViewById(R.id.tv_bottomlogintype_qq).setOnClickListener(this);
        rootView.findViewById(R.id.tv_bottomlogintype_phone).setOnClickListener(this);
    }

    public void setListener(OnLoginTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty titles are ignored, so an earlier title stays in place; the text view is only
     * updated once it has been found.
     */
    public void setTitle(String strTitle) {
        if (TextUtils.isEmpty(strTitle)) {
            return;
        }

        mStrTitle = strTitle;
        if (null != mTvTitle) {
            mTvTitle.setText(strTitle);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps on any other view are ignored; the listener receives this dialog so it can dismiss
        // it, since the fragment never dismisses itself.
        int id = v.getId();
        if (null != listener) {
            if (id == R.id.tv_bottomlogintype_wx) {//微信登录
                listener.onLoginTypeItemClick(this, WX);
            } else if (id == R.id.tv_bottomlogintype_qq) {//qq登录
                listener.onLoginTypeItemClick(this, QQ);
            } else if (id == R.id.tv_bottomlogintype_phone) {//手机登录
                listener.onLoginTypeItemClick(this, PHONE);
            }
        }
    }
}
