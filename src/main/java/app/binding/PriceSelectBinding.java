package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.d0_2;

import com.belralio.box.R;
import app.viewmodel.PriceDisplayViewModel;

/**
 * Binds PriceDisplayViewModel.price into one text view.
 */
public final class PriceSelectBinding
        extends SingleLayoutBinding {
    public static final SparseIntArray sViewsWithIds;


    static {
        SparseIntArray sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(R.id.price_select_layout, 2);
    }

    @NonNull
    public final AppCompatTextView priceText;
    /**
     * Bit 0 is the price LiveData, bit 1 is the data variable, and bit 2 (4, set in the
     * constructor) is the initial bind. Mask 7 covers all three.
     */
    public long mDirtyFlags = -1;

    public PriceSelectBinding(@NonNull View view) {
        // Three slots: the root, priceText at 1, and the id-mapped price_select_layout at 2.
        this(view, I(view, 3, sViewsWithIds));
    }

    private PriceSelectBinding(@NonNull View root, @NonNull Object[] objArr) {
        super(root, (LinearLayoutCompat) objArr[2]);
        ((LinearLayout) objArr[0]).setTag(null);
        this.priceText = ((AppCompatTextView) objArr[1]);
        this.priceText.setTag(null);
        P(root);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        L();
    }

    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PriceDisplayViewModel data = this.data;
        String priceText = null;
        if ((dirtyFlags & 7L) != 0L) {
            d0_2 priceLiveData = null;
            if (data != null) {
                priceLiveData = data.price;
            }
            // This runs even for a null LiveData, so the previous model's observer is released.
            Q(0, priceLiveData);

            if (priceLiveData != null) {
                priceText = (String) priceLiveData.d();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            // A missing model or a null value writes null to the text view.
            com.bumptech.glide.d_2.w(this.priceText, priceText);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean J(int i, int i2, Object observable) {
        // Only observer slot 0 with a whole-value change (fieldId 0) marks bit 0.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
}
