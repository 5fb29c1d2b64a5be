/*
 * Backs the write screen. onCreate fills the date fields once and subscribes without a lifecycle
 * to YiyanController's sentence LiveData. Each arriving sentence fills the bound text fields,
 * rebuilds the full poem text and replaces hidePoemEntity with a fresh, uncollected entity. The
 * click handlers read that shared state: the copy handlers send a field's text to the clipboard,
 * posterClick hands the entity to the poster screen, and collection flips the flag and inserts or
 * deletes the entity through HidePoemCollectionController. onCleared drops the subscription again.
 */
package com.telsavan.hidepoem.ui.write;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jinrishici.sdk.android.model.PoetySentence;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.controller.HidePoemCollectionController;
import com.telsavan.hidepoem.controller.YiyanController;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.ui.posterMaker.PosterMakerActivity;
import com.telsavan.hidepoem.ui.previewImg.PreviewImgActivity;
import com.telsavan.hidepoem.utils.ClipboardUtils;
import com.telsavan.hidepoem.utils.LunarCalenderUtils;
import com.telsavan.hidepoem.utils.LunarCalenderUtils2;

import java.util.Calendar;

public class WriteViewModel extends BaseViewModel<WriteModel> {

    //日期
    public ObservableField<String> jieqiObservable = new ObservableField<>();
    public ObservableField<String> lunarObservable = new ObservableField<>();

    //诗句内容
    public ObservableField<String> contentObservable = new ObservableField<>();
    public ObservableField<String> tagObservable = new ObservableField<>();
    public ObservableField<String> authObservable = new ObservableField<>();

    public ObservableField<String> titleObservable = new ObservableField<>();
    public ObservableField<String> poemObservable = new ObservableField<>();

    /**
     * Starts as false, so collection can unbox getValue without a null. WriteFragment relabels the
     * collect button from this flag.
     */
    public MutableLiveData<Boolean> isCollectionObservable = new MutableLiveData<>(false);

    /**
     * Holds the plain-text poem, one source line per row, each followed by \r\n. It is rebuilt for
     * every sentence.
     */
    private StringBuilder mPoemSb;
    private StringBuilder mPoemHtmlSb;

    /**
     * Null until the first sentence arrives, which is why collection checks it. posterClick passes
     * it on as it is.
     */
    private HidePoemEntity hidePoemEntity;

    /**
     * The sentence observer, kept so that it can be removed again.
     */
    private Observer<PoetySentence> mPoetySentenceObserver;


    public WriteViewModel(Application application) {
        super(application);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        makeDate();
        // observeForever has no lifecycle owner: the observer of an earlier onCreate (the screen
        // created again for this view model) is removed here, and the last one in onCleared.
        YiyanController.getInstance().poetySentenceLiveData.removeObserver(mPoetySentenceObserver);
        // The observer is stored in the field within the same expression, so onCleared and the
        // next onCreate remove exactly this instance.
        YiyanController.getInstance().poetySentenceLiveData.observeForever(mPoetySentenceObserver = new Observer<PoetySentence>() {
            @Override
            public void onChanged(PoetySentence poetySentence) {
                //一言
                contentObservable.set(poetySentence.getData().getContent());
                //Tags
                StringBuilder stringBuilder = new StringBuilder();
                // Each tag becomes "#tag " with a trailing space, so tags A and B give "#A #B ".
                // No tags give an empty string.
                for (String t : poetySentence.getData().getMatchTags()) {
                    stringBuilder.append("#" + t + " ");
                }
                tagObservable.set(stringBuilder.toString());
                //Auth
                authObservable.set(poetySentence.getData().getOrigin().getAuthor() + "·" + poetySentence.getData().getOrigin().getDynasty());
                //古诗名
                titleObservable.set(poetySentence.getData().getOrigin().getTitle());

                mPoemSb = new StringBuilder();
                mPoemHtmlSb = new StringBuilder();

                // Two source lines L1 and L2 give "L1\r\nL2\r\n" in the plain builder, and the
                // same lines followed by <br> in the HTML builder.
                for (String content : poetySentence.getData().getOrigin().getContent()) {
                    mPoemSb.append(content);
                    mPoemSb.append("\r\n");
                    mPoemHtmlSb.append(content);
                    mPoemHtmlSb.append("<br>");
                }

                poemObservable.set(mPoemSb.toString());

                // A fresh entity replaces the old one with each sentence, so posters and
                // collections always use the poem on screen; it and the flag start uncollected.
                isCollectionObservable.setValue(false);
                hidePoemEntity = new HidePoemEntity.Builder().setContent(mPoemSb.toString())
                        .setTitle(poetySentence.getData().getOrigin().getTitle())
                        .setDynasty(poetySentence.getData().getOrigin().getDynasty())
                        .setAuthor(poetySentence.getData().getOrigin().getAuthor())
                        .setSentence(poetySentence.getData().getContent())
                        .setTagList(poetySentence.getData().getMatchTags())
                        .setUserCreator(false)
                        .setCreateTime(System.currentTimeMillis())
                        .setCollection(false).create();
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        YiyanController.getInstance().poetySentenceLiveData.removeObserver(mPoetySentenceObserver);
    }

    private void makeDate() {

        LunarCalenderUtils lunarCalenderUtils = new LunarCalenderUtils();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12 for the lunar utilities.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        String lunar = lunarCalenderUtils.getLunarString(year, month, day);

        // initGanZhi must run before getGanZhi, which reads the value computed for this date. The
        // festival text is appended directly, with no separator.
        LunarCalenderUtils2.getInstance().initGanZhi(year, month, day);
        jieqiObservable.set(LunarCalenderUtils2.getInstance().getGanZhi() + lunarCalenderUtils.getFestival(year, month, day));
        lunarObservable.set(lunar);
    }


    //图片
    public void imgClick() {
        // Launches from whichever activity AppActivityManager reports as current, not from a
        // context held here.
        PreviewImgActivity.launch(AppActivityManager.getInstance().getCurrentActivity());
    }

    //海报
    public void posterClick() {
        // If no sentence has arrived yet, the entity passed here is null.
        PosterMakerActivity.launch(AppActivityManager.getInstance().getCurrentActivity(), hidePoemEntity);
    }

    //复制
    public void contentClick() {
        // Each copy handler copies the bound field's current text, and ClipboardUtils then shows a
        // toast echoing that text.
        ClipboardUtils.shareToClipboard(contentObservable.get());
    }

    public void tagClick() {
        ClipboardUtils.shareToClipboard(tagObservable.get());
    }

    public void authClick() {
        ClipboardUtils.shareToClipboard(authObservable.get());
    }

    public void titleClick() {
        ClipboardUtils.shareToClipboard(titleObservable.get());
    }

    public void poemClick() {
        ClipboardUtils.shareToClipboard(poemObservable.get());
    }

    public void collection() {
        // No sentence has arrived yet, so there is nothing to save.
        if (hidePoemEntity == null) {
            AppInstance.showToastWarning("收藏失败");
            return;
        }
        // The flag is flipped first and then read back to choose the branch. This way
        // WriteFragment's label and the stored entity change together.
        isCollectionObservable.setValue(!isCollectionObservable.getValue());
        if (isCollectionObservable.getValue()) {
            //收藏
            hidePoemEntity.setCollection(true);
            // The entity's own flag is set before insertion, so the object handed to insertPoems
            // is marked collected.
            HidePoemCollectionController.getInstance().insertPoems(hidePoemEntity);
            AppInstance.showToastSuccess("收藏成功");
        } else {
            //取消收藏
            hidePoemEntity.setCollection(false);
            // Deletion uses the same instance that was inserted. hidePoemEntity is replaced only
            // when a new sentence arrives, and that also resets the flag to false.
            HidePoemCollectionController.getInstance().deletePoems(hidePoemEntity);
            AppInstance.showToastNormal("取消收藏");
        }

    }
}
