/*
 * Supplies the collection page with the poem list LiveData taken from HidePoemCollectionController
 * and an empty flag that the fragment keeps up to date. Its click handler moves to another main
 * page by posting an EventBus event instead of navigating itself.
 */
package com.telsavan.hidepoem.ui.collection;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.bus.MainPageEvent;
import com.telsavan.hidepoem.controller.HidePoemCollectionController;
import com.telsavan.hidepoem.model.HidePoemEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionViewModel extends BaseViewModel<CollectionModel> {


    public CollectionViewModel(Application application) {
        super(application);
    }

    /**
     * The LiveData is taken once, when the view model is created.
     */
    public LiveData<List<HidePoemEntity>> mCollectionListLiveData = HidePoemCollectionController.getInstance().getCollectPoems();

    /**
     * Starts as true, so the empty state shows until the first non-empty list arrives.
     */
    public ObservableField<Boolean> emptyLiveData = new ObservableField<>(true);

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 快去制造
     */
    public void toMakeClick() {
        // Posts a MainPageEvent carrying PAGE_INDEX on the default bus; whichever subscriber
        // receives it performs the page switch.
        EventBus.getDefault().post(new MainPageEvent(MainPageEvent.PAGE_INDEX));
    }
}
