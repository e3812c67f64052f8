package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import r0.h_2;

public abstract class RootLayoutBinding extends h_2 {

    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(View view, ConstraintLayout rootLayout) {
        // 0 is passed to h_2 for the observed slots, so this binding watches no sources.
        super(0, view, null);
        this.rootLayout = rootLayout;
    }
}
