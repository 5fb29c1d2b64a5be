/*
 * Binds one generated poem row and handles its buttons. setData pushes the entity and this holder
 * into the layout, sets the collect-button state, shows an ad every third row, alternates the
 * background by distance from the list end and shows the tvBuchong label only on the row matching
 * buchongIndex. collection toggles the saved state through HidePoemCollectionController, asking
 * for confirmation before removal; copy and share both act on mData's content.
 */
package com.telsavan.hidepoem.adapter.holder;

import android.view.View;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.adapter.base.BaseHolder;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.controller.HidePoemCollectionController;
import com.telsavan.hidepoem.databinding.ItemRecyclerHidepoemresultBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.ui.posterMaker.PosterMakerActivity;
import com.telsavan.hidepoem.utils.ClipboardUtils;
import com.telsavan.hidepoem.utils.MaterialDialogUtils;
import com.telsavan.hidepoem.utils.ShareUtils;

public class HidePoemResultHolder extends BaseHolder<HidePoemEntity, ItemRecyclerHidepoemresultBinding> {

    private int buchongIndex;

    private HidePoemEntity mData;

    private TotalCountImpl totalCountImpl;


    public HidePoemResultHolder(ItemRecyclerHidepoemresultBinding binding, int buchongIndex, TotalCountImpl totalCountImpl) {
        super(binding);
        this.buchongIndex = buchongIndex;
        this.totalCountImpl = totalCountImpl;
    }

    @Override
    public void setData(HidePoemEntity data, int position) {
        mData = data;
        binding.setHidePoemEntity(data);
        binding.setHidePoemResultHolder(this);
        binding.cvItemHidepoemresultIscollection.setState(mData.getCollection());

        // Ads appear on positions 0, 3, 6 and so on.
        if (position % 3 == 0) {
            binding.drawAdView.setVisibility(View.VISIBLE);
            binding.drawAdView.loadExpressAd();
        } else {
            binding.drawAdView.setVisibility(View.GONE);
        }
        if (totalCountImpl != null) {
            // Parity is counted from the end: with 5 rows, position 4 (difference 1) gets bg1 and
            // position 3 gets bg2, so the last row always gets bg1 whatever the count. The whole
            // step is skipped when no total source was given.
            if ((totalCountImpl.getTotalCount() - position ) % 2 == 0) {
                binding.ivRecyclerHidepoemresultContent.setImageResource(R.drawable.ic_collection_bg2);
            } else {
                binding.ivRecyclerHidepoemresultContent.setImageResource(R.drawable.ic_collection_bg1);
            }
        }
        if (buchongIndex == position) {
            binding.tvBuchong.setVisibility(View.VISIBLE);
        } else {
            binding.tvBuchong.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRelease() {

    }

    /**
     * Adding happens at once, but removal runs only from the dialog's negative button labelled
     * "是"; the positive button "否" has no handler here, so choosing it leaves the poem saved.
     */
    public void collection() {
        if (!mData.getCollection()) {
            mData.setCollection(true);
            binding.cvItemHidepoemresultIscollection.setState(true);
            HidePoemCollectionController.getInstance().insertPoems(mData);
            AppInstance.showToastSuccess("收藏成功");
        } else {
            MaterialDialogUtils.showBasicDialog(AppActivityManager.getInstance().getCurrentActivity(), "提示",
                    "是否取消收藏").positiveText("否").negativeText("是").onNegative((dialog, which) -> {
                        HidePoemCollectionController.getInstance().deletePoems(mData);
                        mData.setCollection(false);
                        binding.cvItemHidepoemresultIscollection.setState(false);
                        AppInstance.showToastNormal("取消收藏");
                    }).show();
        }
    }

    public void makePoster() {
        PosterMakerActivity.launch(AppActivityManager.getInstance().getCurrentActivity(), mData);
    }

    public void copyToClip() {
        ClipboardUtils.shareToClipboard(mData.getContent());
        AppInstance.showToastSuccess("已复制到剪切板");
    }

    public void share() {
        ShareUtils.shareText(mData.getContent());
    }

    /**
     * Implemented by HidePoemResultAdapter to report the current row count.
     */
    public interface TotalCountImpl {
        int getTotalCount();
    }
}
