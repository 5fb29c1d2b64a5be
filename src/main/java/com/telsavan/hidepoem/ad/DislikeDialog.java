/*
 * Shows an ad's dislike reasons as a plain list, one row per reason, and reports which reason was
 * tapped before closing. The names are read from the FilterWord list once, in onCreate. Row
 * positions then index back into that same list, so the callback receives the FilterWord object
 * rather than its label.
 */
package com.telsavan.hidepoem.ad;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的"不喜欢"弹窗：列出广告的不喜欢原因，点一项即回调并关闭。
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private final List<FilterWord> filterWords;
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> filterWords) {
        super(context);
        this.filterWords = filterWords;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Names are copied in list order, so row i of the ListView is filterWords.get(i), which
        // the click handler relies on for its lookup.
        List<String> names = new ArrayList<>();
        for (FilterWord word : filterWords) {
            names.add(word.getName());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener is optional; when none is set, a tap still closes the dialog.
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick(filterWords.get(position));
            }
            dismiss();
        });
        setContentView(listView);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
