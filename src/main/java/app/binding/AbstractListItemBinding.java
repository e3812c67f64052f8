package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.UserItemViewModel;

/**
 * Base for list item bindings with three observed fields; subclasses fill in executeBindings and the change
 * handlers.
 */
public abstract class AbstractListItemBinding extends ViewDataBinding {
	public AbstractListItemBinding(View view, AppCompatImageView icon, TextView title, AppCompatImageView arrow, TextView subtitle, TextView value) {
		super(null, view, 3);
		this.arrow = arrow;
		this.icon = icon;
		this.subtitle = subtitle;
		this.title = title;
		this.value = value;
	}
	
	public final AppCompatImageView arrow;
	public final AppCompatImageView icon;
	public final TextView subtitle;
	public final TextView title;
	public final TextView value;
	public UserItemViewModel viewModel;
}
