/* Stand-in for the androidx data binding adapters (androidx.databinding:databinding-adapters): the
   RadioGroupBindingAdapter member the generated bindings call for android:onCheckedChanged. */
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {
    /**
     * attrChange 在选中项变化时通知（写回 checkedButton）
     */
    public static void setListeners(RadioGroup view, final RadioGroup.OnCheckedChangeListener listener,
                                    final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((group, checkedId) -> {
                if (listener != null) {
                    listener.onCheckedChanged(group, checkedId);
                }
                attrChange.onChange();
            });
        }
    }
}
