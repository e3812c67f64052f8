/*
 * Holds the twelve views of a grid info layout, three images and nine rows, as public final fields
 * that the constructor sets once.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base for the grid info layout with twelve views; no view model, and 0 is passed to ViewDataBinding.
 */
public abstract class GridInfoBinding extends ViewDataBinding {
    public final ImageView badgeView;

    public final ImageView iconView;

    public final LinearLayoutCompat rowOne;

    public final LinearLayoutCompat rowThree;

    public final LinearLayoutCompat rowEight;

    public final LinearLayoutCompat rowSeven;

    public final LinearLayoutCompat rowFive;

    public final LinearLayoutCompat rowFour;

    public final LinearLayoutCompat rowNine;

    public final LinearLayoutCompat rowTwo;

    public final LinearLayoutCompat rowSix;

    public final ImageView logoView;

    /**
     * Parameters come in layout order, not field order: icon, rows one to three, logo, rows four
     * to nine, then badge. The nine rows share one type, so passing two of them swapped compiles
     * and quietly attaches each field to the wrong view.
     */
    public GridInfoBinding(View _root,
            ImageView iconView, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo,
            LinearLayoutCompat rowThree, ImageView logoView, LinearLayoutCompat rowFour,
            LinearLayoutCompat rowFive, LinearLayoutCompat rowSix, LinearLayoutCompat rowSeven,
            LinearLayoutCompat rowEight, LinearLayoutCompat rowNine, ImageView badgeView) {
        super(null, _root, 0);
        this.iconView = iconView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.logoView = logoView;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.badgeView = badgeView;
    }
}
