/*
 * Fills one saved-poem row from a HidePoemEntity. setData writes observable fields that the layout
 * reads through binding.setViewHolder, picks the label, info text and background by whether the
 * user created the poem, adds a lunar-calendar line and toggles an ad view. itemClick opens the
 * detail screen for the entity last passed to setData, so it does nothing before the first bind.
 */
package com.telsavan.hidepoem.adapter.holder;

import android.view.View;

import androidx.databinding.ObservableField;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.adapter.base.BaseHolder;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.databinding.ItemRecyclerCollectBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.ui.poemDetail.PoemDetailActivity;
import com.telsavan.hidepoem.utils.DateUtils;
import com.telsavan.hidepoem.utils.LunarCalenderUtils;
import com.telsavan.hidepoem.utils.LunarCalenderUtils2;

import java.util.Calendar;

public class CollectionHolder extends BaseHolder<HidePoemEntity, ItemRecyclerCollectBinding> {

    public ObservableField<String> fromField = new ObservableField<>();
    public ObservableField<String> infoField = new ObservableField<>();
    public ObservableField<String> sentenceField = new ObservableField<>();
    public ObservableField<String> authorField = new ObservableField<>();
    public ObservableField<String> dataField = new ObservableField<>();
    public ObservableField<String> lunarField = new ObservableField<>();

    /**
     * Kept for itemClick and stays null until setData runs.
     */
    HidePoemEntity data;

    public CollectionHolder(ItemRecyclerCollectBinding binding) {
        super(binding);
    }

    @Override
    public void setData(HidePoemEntity data, int position) {

        this.data = data;
        binding.setViewHolder(this);
        if (data.getUserCreator()) {
            fromField.set("藏头诗");
            infoField.set(data.getHideStr());
            binding.llContent.setBackgroundResource(R.drawable.ic_collection_bg2);
        } else {
            binding.llContent.setBackgroundResource(R.drawable.ic_collection_bg1);
            fromField.set("一言");
            // A comma goes only between entries, so ["a","b","c"] gives "a,b,c" and an empty tag
            // list gives "".
            StringBuilder tagsBuilder = new StringBuilder();
            for (int i = 0; i < data.getTagList().size(); i++) {
                tagsBuilder.append(data.getTagList().get(i));
                if (data.getTagList().size() > i + 1) {
                    tagsBuilder.append(",");
                }
            }
            infoField.set(tagsBuilder.toString());
        }
        sentenceField.set(data.getSentence());
        authorField.set(data.getAuthor() + "·" + data.getDynasty());
        dataField.set(DateUtils.getStringDate(data.getCreateTime()));
        //日历信息
        LunarCalenderUtils lunarCalenderUtils = new LunarCalenderUtils();
        // The lunar line is built from today's date, not the poem's creation time, so every row
        // shows the same text; Calendar months start at zero, hence the plus one.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(Calendar.MONTH)) + 1;
        int day = calendar.get(Calendar.DATE);
        String lunarString = lunarCalenderUtils.getLunarString(year, month, day);
        //更新农历信息
        LunarCalenderUtils2.getInstance().initGanZhi(year, month, day);
        String festival = lunarCalenderUtils.getFestival(year, month, day);
        lunarField.set(festival + "  " + lunarString);

        // Shows the ad on positions 1, 4, 7 and so on; every other row sets it to GONE, which also
        // clears the visibility left on a recycled row.
        if ((position+2) % 3 == 0) {
            binding.drawAdView.setVisibility(View.VISIBLE);
            binding.drawAdView.loadExpressAd();
        } else {
            binding.drawAdView.setVisibility(View.GONE);
        }
    }

    public void itemClick() {
        if (data != null) {
            PoemDetailActivity.launch(AppActivityManager.getInstance().getCurrentActivity(), data);
        }
    }

}
