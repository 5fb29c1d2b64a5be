/*
 * Turns a layout resource id and its inflated root view into the binding object for that layout. A
 * static table maps each of the app's sixteen layout ids to a private case number from 1 to 16.
 * getDataBinder looks the id up, switches on that number, checks that the root view's tag equals
 * the string expected for that layout, and constructs the matching binding implementation. Layout
 * ids not in the table give null rather than an exception, while a known id with a missing or
 * mismatched tag fails loudly.
 */
package com.telsavan.hidepoem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.databinding.*;

/**
 * Generated-style: makes the binding of each layout of the app, checking the root tag the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These are private case numbers, one per layout, and they start at 1 so that 0 can mean "not
     * found". SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything
     * not above 0 as a layout it does not handle. Each number must stay unique and positive, and
     * each needs its own case in the switch.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;
    private static final int LAYOUT_ACTIVITYDESCRIPTIONTEXT = 2;
    private static final int LAYOUT_ACTIVITYHIDEPOEMLIST = 3;
    private static final int LAYOUT_ACTIVITYMAIN = 4;
    private static final int LAYOUT_ACTIVITYPERSONAL = 5;
    private static final int LAYOUT_ACTIVITYPOEMDETAIL = 6;
    private static final int LAYOUT_ACTIVITYPOSTERMAKER = 7;
    private static final int LAYOUT_ACTIVITYSETTING = 8;
    private static final int LAYOUT_ACTIVITYSPLASH = 9;
    private static final int LAYOUT_ACTIVITYVIP = 10;
    private static final int LAYOUT_FRAGMENTCOLLECTION = 11;
    private static final int LAYOUT_FRAGMENTINDEX = 12;
    private static final int LAYOUT_FRAGMENTMY = 13;
    private static final int LAYOUT_FRAGMENTWRITE = 14;
    private static final int LAYOUT_ITEMRECYCLERCOLLECT = 15;
    private static final int LAYOUT_ITEMRECYCLERHIDEPOEMRESULT = 16;

    /**
     * The capacity of 16 matches the number of entries put in the static block. It only sizes the
     * initial storage, so adding a seventeenth layout still works.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Filled once, when the class loads, from R.layout ids to the case numbers above. A layout
        // added here without a matching case in getDataBinder falls out of the switch and returns
        // null, the same as an unknown id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_description_text, LAYOUT_ACTIVITYDESCRIPTIONTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hidepoemlist, LAYOUT_ACTIVITYHIDEPOEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poemdetail, LAYOUT_ACTIVITYPOEMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_postermaker, LAYOUT_ACTIVITYPOSTERMAKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write, LAYOUT_FRAGMENTWRITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_collect, LAYOUT_ITEMRECYCLERCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_hidepoemresult, LAYOUT_ITEMRECYCLERHIDEPOEMRESULT);
    }

    /**
     * Called with the root view of an inflated layout and that layout's resource id. Example:
     * R.layout.activity_main looks up to 4, the root tag must equal "layout/activity_main_0", and
     * an ActivityMainBindingImpl is then built on that view with the given component.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table reads back as 0, so the tag check and the switch are both
        // skipped and the method ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read before the switch because every layout in the table needs one. A
            // root view with no tag is rejected with a RuntimeException, whatever layout id came
            // with it.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each comparison calls equals on the literal string, so a tag that is not an equal
            // String never matches. It takes the IllegalArgumentException path, whose message
            // names the layout and echoes the tag received.
            switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYABOUTUS:
                if ("layout/activity_aboutus_0".equals(tag)) {
                    return new ActivityAboutusBindingImpl(component, view);
                }
                // Each case throws right after its own check, so no case can fall through into the
                // next layout's constructor.
                throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYDESCRIPTIONTEXT:
                if ("layout/activity_description_text_0".equals(tag)) {
                    return new ActivityDescriptionTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_description_text is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYHIDEPOEMLIST:
                if ("layout/activity_hidepoemlist_0".equals(tag)) {
                    return new ActivityHidepoemlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hidepoemlist is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPERSONAL:
                if ("layout/activity_personal_0".equals(tag)) {
                    return new ActivityPersonalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPOEMDETAIL:
                if ("layout/activity_poemdetail_0".equals(tag)) {
                    return new ActivityPoemdetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_poemdetail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPOSTERMAKER:
                if ("layout/activity_postermaker_0".equals(tag)) {
                    return new ActivityPostermakerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_postermaker is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSETTING:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSPLASH:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYVIP:
                if ("layout/activity_vip_0".equals(tag)) {
                    return new ActivityVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCOLLECTION:
                if ("layout/fragment_collection_0".equals(tag)) {
                    return new FragmentCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTINDEX:
                if ("layout/fragment_index_0".equals(tag)) {
                    return new FragmentIndexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMY:
                if ("layout/fragment_my_0".equals(tag)) {
                    return new FragmentMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTWRITE:
                if ("layout/fragment_write_0".equals(tag)) {
                    return new FragmentWriteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_write is invalid. Received: " + tag);
            case LAYOUT_ITEMRECYCLERCOLLECT:
                if ("layout/item_recycler_collect_0".equals(tag)) {
                    return new ItemRecyclerCollectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recycler_collect is invalid. Received: " + tag);
            case LAYOUT_ITEMRECYCLERHIDEPOEMRESULT:
                if ("layout/item_recycler_hidepoemresult_0".equals(tag)) {
                    return new ItemRecyclerHidepoemresultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recycler_hidepoemresult is invalid. Received: " + tag);
            }
        }
        // Reached for any layout id absent from the table. Returning null instead of throwing
        // leaves it to the caller to decide what to do about a layout this mapper cannot build.
        return null;
    }
}
