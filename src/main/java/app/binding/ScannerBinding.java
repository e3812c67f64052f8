package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import r0.h_2;

/**
 * Holds the scanner screen's root and scanner view; it tracks no observables.
 */
public abstract class ScannerBinding extends h_2
{

    public final ConstraintLayout mRoot;

    public final ZXingScannerView mScannerView;

    public ScannerBinding(final View view, final ConstraintLayout constraintLayout, ZXingScannerView zxingScannerView) {
        super(0, view, null);
        this.mRoot = constraintLayout;
        this.mScannerView = zxingScannerView;
    }
}
