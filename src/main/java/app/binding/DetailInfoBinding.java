package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.ItemViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * The 12 passed to the superclass is the count of observed slots handed to ViewDataBinding, which has no local
 * meaning here.
 */
public abstract class DetailInfoBinding extends ViewDataBinding {

    public final AppCompatImageView avatarView;
    public final TextView countView;
    public final TextView nameView;
    public final TextView titleView;

    public ItemViewModel mViewModel;

    public DetailInfoBinding(View view, TextView titleView, AppCompatImageView avatarView, TextView countView, TextView nameView) {
        super(null, view, 12);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.countView = countView;
        this.nameView = nameView;
    }
}
