/*
 * Holds the icon, switch and label views of a toggle row, plus an itemData slot that the
 * constructor leaves null.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.TypeSelectViewModel;

public abstract class ToggleItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final Switch toggleSwitch;

    public final TextView labelText;

    public TypeSelectViewModel itemData;

    public ToggleItemBinding(View _root, AppCompatImageView iconView, Switch toggleSwitch, TextView labelText) {

        // One observable slot is declared for a subclass's observer registrations.
        super(null, _root, 1);

        this.iconView = iconView;

        this.toggleSwitch = toggleSwitch;

        this.labelText = labelText;

    }

}
