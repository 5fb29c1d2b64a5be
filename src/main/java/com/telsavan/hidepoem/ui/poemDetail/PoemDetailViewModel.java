/*
 * Turns one poem entry into observable strings that the detail layout binds to, and handles the
 * page's actions. setData must run first: it stores the entry, fills in today's lunar date and
 * festival text, and sets each text field from the entry. collection flips the entry's collection
 * flag, stores or removes the entry through the collection controller, and updates the button
 * label. The click methods copy one field to the clipboard, or open the poster and share screens
 * for the stored entry.
 */
package com.telsavan.hidepoem.ui.poemDetail;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.controller.HidePoemCollectionController;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.ui.posterMaker.PosterMakerActivity;
import com.telsavan.hidepoem.utils.ClipboardUtils;
import com.telsavan.hidepoem.utils.LunarCalenderUtils;
import com.telsavan.hidepoem.utils.LunarCalenderUtils2;
import com.telsavan.hidepoem.view.ShareWindow;

import java.util.Calendar;

public class PoemDetailViewModel extends BaseViewModel<PoemDetailModel> {
    //节气
    public ObservableField<String> jieqiObservable = new ObservableField<>();
    //日历
    public ObservableField<String> lunarObservable = new ObservableField<>();
    //内容
    public ObservableField<String> contentObservable = new ObservableField<>();
    //标签
    public ObservableField<String> tagObservable = new ObservableField<>();
    //作者
    public ObservableField<String> authObservable = new ObservableField<>();
    //标题
    public ObservableField<String> titleObservable = new ObservableField<>();
    //诗文
    public ObservableField<String> poemObservable = new ObservableField<>();

    /**
     * Starts as the un-collect label; setData sets it from the entity's collection flag.
     */
    public ObservableField<String> collectionStrObservable = new ObservableField<>("取消收藏");

    /**
     * Set by setData. collection, posterClick and share act on it, and collection shows a warning
     * instead when it is still null.
     */
    private HidePoemEntity hidePoemEntity;

    public PoemDetailViewModel(Application application) {
        super(application);
    }

    public void setData(HidePoemEntity hidePoemEntity) {
        this.hidePoemEntity = hidePoemEntity;
        makeDate();
        contentObservable.set(hidePoemEntity.getSentence());
        StringBuilder builder = new StringBuilder();
        // Each tag becomes "#tag " with a trailing space, so tags [a, b] give "#a #b ".
        for (String s : hidePoemEntity.getTagList()) {
            builder.append("#"+s+" ");
        }
        tagObservable.set(builder.toString());
        // Joins author and dynasty with a middle dot, so author A and dynasty T give "A·T".
        authObservable.set(hidePoemEntity.getAuthor()+"·"+hidePoemEntity.getDynasty());
        titleObservable.set(hidePoemEntity.getTitle());
        poemObservable.set(hidePoemEntity.getContent());
        // The label names the action the next tap takes: un-collect when the entry is already
        // collected, collect otherwise.
        collectionStrObservable.set(hidePoemEntity.getCollection() ? "取消收藏" : "收藏");

    }

    /**
     * 书写日历
     */
    private void makeDate() {
        // Uses the device's current date, not any date from the entry.
        LunarCalenderUtils calenderUtils = new LunarCalenderUtils();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to pass January as 1.
        int month = calendar.get(Calendar.MONTH)+1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        String lunar = calenderUtils.getLunarString(year, month, date);
        LunarCalenderUtils2.getInstance().initGanZhi(year,month,date);
        // initGanZhi loads the date into the shared helper instance, so it must run before
        // getGanZhi reads it back. The festival text is appended directly, with no separator.
        String jieqiStr = LunarCalenderUtils2.getInstance().getGanZhi() + calenderUtils.getFestival(year, month, date);
        jieqiObservable.set(jieqiStr);
        lunarObservable.set(lunar);

    }

    //收藏
    public void collection(){
        if (hidePoemEntity==null){
            AppInstance.showToastWarning("收藏失败");
            return;
        }
        // If the entry is not yet collected, it is marked, inserted and given the un-collect
        // label; otherwise the flag is cleared, the entry deleted and the label reset to collect.
        if (!hidePoemEntity.getCollection()) {
            hidePoemEntity.setCollection(true);
            HidePoemCollectionController.getInstance().insertPoems(hidePoemEntity);
            AppInstance.showToastSuccess("收藏成功");
            collectionStrObservable.set("取消收藏");
        }else {
            hidePoemEntity.setCollection(false);
            HidePoemCollectionController.getInstance().deletePoems(hidePoemEntity);
            AppInstance.showToastNormal("取消收藏");
            collectionStrObservable.set("收藏");
        }
    }

    //海报
    public void posterClick(){
        // Opens from whichever activity is current and passes the same entry that setData stored.
        PosterMakerActivity.launch(AppActivityManager.getInstance().getCurrentActivity(),hidePoemEntity);
    }

    //分享
    public void share(){

        ShareWindow.show(AppActivityManager.getInstance().getCurrentActivity(),hidePoemEntity);
    }

    //复制
    public void authClick(){
        // Copies the displayed "author·dynasty" text, not the raw fields.
        ClipboardUtils.shareToClipboard(authObservable.get());
    }

    public void contentClick(){
        ClipboardUtils.shareToClipboard(contentObservable.get());
    }
    public void tagClick(){
        ClipboardUtils.shareToClipboard(tagObservable.get());
    }
    public void titleClick(){
        ClipboardUtils.shareToClipboard(titleObservable.get());
    }
    public void poemClick(){
        ClipboardUtils.shareToClipboard(poemObservable.get());
    }


}
