/*
 * Fills priceText from the view model's displayText LiveData. The constructor gathers the views
 * with mapBindings, hands the id-only container to the superclass and queues a first full bind.
 * executeBindings then observes displayText and writes its value. In mDirtyFlags, bit 1 is set
 * when LiveData slot 0 changes and bit 4 forces a full bind.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;

import com.belralio.box.R;
import app.viewmodel.PriceDisplayViewModel;

public final class PriceSelectBinding
        extends SingleLayoutBinding {
    public static final SparseIntArray sViewsWithIds;


    static {
        // Slot 2 has no binding expression, so it is found by id. The array size 3 passed to
        // mapBindings covers slots 0 to 2.
        SparseIntArray sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(R.id.price_select_layout, 2);
    }

    @NonNull
    public final AppCompatTextView priceText;
    public long mDirtyFlags = -1;

    public PriceSelectBinding(@NonNull View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private PriceSelectBinding(@NonNull View root, @NonNull Object[] objArr) {
        super(root, (LinearLayoutCompat) objArr[2]);
        ((LinearLayout) objArr[0]).setTag(null);
        this.priceText = ((AppCompatTextView) objArr[1]);
        this.priceText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 4 is the full-bind bit. Mask 7 in executeBindings includes it, so the first pass
            // writes priceText.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PriceDisplayViewModel data = this.data;
        String priceText = null;
        // With data null, slot 0 is still re-registered with null. This drops any observer left
        // from an earlier model, and the text is set to null.
        if ((dirtyFlags & 7L) != 0L) {
            MutableLiveData priceLiveData = null;
            if (data != null) {
                priceLiveData = data.displayText;
            }
            updateLiveDataRegistration(0, priceLiveData);

            if (priceLiveData != null) {
                priceText = (String) priceLiveData.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int i2) {
        // Only slot 0 with field id 0 is handled. Setting bit 1 and returning true lets
        // ViewDataBinding schedule a rebind.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
