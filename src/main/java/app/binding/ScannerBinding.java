/*
 * Abstract holder for a scanner layout that keeps the root constraint layout and the barcode
 * scanner view; it has no observable slots.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import androidx.databinding.ViewDataBinding;

public abstract class ScannerBinding extends ViewDataBinding
{

    public final ConstraintLayout mRoot;

    public final ZXingScannerView mScannerView;

    public ScannerBinding(final View view, final ConstraintLayout constraintLayout, ZXingScannerView zxingScannerView) {
        super(null, view, 0);
        this.mRoot = constraintLayout;
        this.mScannerView = zxingScannerView;
    }
}
