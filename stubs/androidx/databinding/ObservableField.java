/* Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime): ObservableField,
   a value holder that tells its callbacks (fieldId 0) when a different value is set. */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /**
     * 同一个对象不再通知
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
