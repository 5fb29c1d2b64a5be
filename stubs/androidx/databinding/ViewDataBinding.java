/* Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime): ViewDataBinding,
   the base of the generated *Binding classes. It finds the bound views by their layout tags and ids, watches the
   Observables and LiveData the bindings read, and reruns executeBindings on the main thread after a change. */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the binding on its root view, in place of the library's R.id.dataBinding: an app package (0x7f)
     * id in a resource type aapt never hands out.
     */
    private static final int BINDING_TAG = 0x7fff0001;

    private final View mRoot;
    /**
     * 每个 localFieldId 当前监听的数据源
     */
    private final Listener[] mListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The library's rebind runnable waits for the root to be attached to a window first; this one
     * executes bindings whether the root is attached or not.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean mPendingRebind;
    /**
     * LiveData 注册时会立刻回调当前值，executeBindings 正在读它，不必再标脏
     */
    private boolean mInLiveDataRegister;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new Listener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(BINDING_TAG);
    }

    public void executePendingBindings() {
        // Calls made while bindings are executing run executeBindings again. The library instead
        // requests another rebind.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * 下一次主线程循环时执行绑定，多次请求只执行一次；lifecycle owner 未 STARTED 时等到 ON_START
     */
    protected void requestRebind() {
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts through a main-thread Handler, where the library uses the Choreographer on API 16
        // and newer, so there a rebind waits for the next frame.
        mHandler.post(mRebindRunnable);
    }

    /**
     * LiveData 只在有 owner 时观察；换 owner 时已注册的 LiveData 改由新 owner 观察
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        if (owner != null) {
            // Each call adds another ON_START observer and leaves the old owner's observer in
            // place. The library returns at once for the same owner and removes its observer from
            // the old one.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    executePendingBindings();
                }
            });
        }
        for (Listener listener : mListeners) {
            if (listener != null && listener.mTarget instanceof LiveData) {
                listener.unregister();
                listener.register(owner);
            }
        }
    }

    protected void updateRegistration(int localFieldId, Observable observable) {
        register(localFieldId, observable);
    }

    protected void updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegister = true;
        register(localFieldId, observable);
        mInLiveDataRegister = false;
    }

    /**
     * 换成新的数据源（null 为不再监听），同一个数据源不重复注册
     */
    private void register(int localFieldId, Object target) {
        Listener old = mListeners[localFieldId];
        if (old != null) {
            if (old.mTarget == target) {
                return;
            }
            old.unregister();
            mListeners[localFieldId] = null;
        }
        if (target != null) {
            mListeners[localFieldId] = new Listener(this, localFieldId, target);
            mListeners[localFieldId].register(mLifecycleOwner);
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * 找出布局中要绑定的 View：根 View 的 tag "layout/xxx_0" 放 0 号位，tag "binding_n" 放 n 号位，
     * 其余 id 在 viewsWithIds 中的放对应位置
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /**
     * Descends into every child, even views that already carry a binding, and ignores includes;
     * the library stops at an already bound view.
     */
    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index;
        if (isRoot && tag.startsWith("layout/") || tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else {
            index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /**
     * 布局中 include 的子布局；本应用的布局都没有（生成代码只传 null）
     */
    protected static class IncludedLayouts {
    }

    /**
     * 监听一个数据源（Observable 或 LiveData），变化时交给 onFieldChange，需要时重新绑定。
     * 弱引用 binding：比界面活得长的 ViewModel 不会拖住界面的 View。
     */
    private static class Listener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final Object mTarget;

        Listener(ViewDataBinding binding, int localFieldId, Object target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        void register(LifecycleOwner owner) {
            if (mTarget instanceof Observable) {
                ((Observable) mTarget).addOnPropertyChangedCallback(this);
            } else if (owner != null) {
                ((LiveData<?>) mTarget).observe(owner, this);
            }
        }

        void unregister() {
            if (mTarget instanceof Observable) {
                ((Observable) mTarget).removeOnPropertyChangedCallback(this);
            } else {
                ((LiveData<?>) mTarget).removeObserver(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            changed(fieldId);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        private void changed(int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
            } else if (!binding.mInLiveDataRegister && binding.onFieldChange(mLocalFieldId, mTarget, fieldId)) {
                binding.requestRebind();
            }
        }
    }
}
