/* Stand-in for the androidx data binding runtime: DataBinderMapper, which turns an inflated layout into the
   binding generated for it. The app's implementation is generated-style code (DataBinderMapperImpl). */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * null when the layout has no binding
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
