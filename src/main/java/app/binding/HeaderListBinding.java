/*
 * Holds the views of a screen made of a loading header, a toolbar with a title and a list, and
 * inflates that layout through DataBindingUtil. The constructor only stores the views it is handed
 * and observes no fields, so nothing here rebinds by itself.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;
import com.belralio.box.databinding.LayoutLoadingBinding;

public abstract class HeaderListBinding extends ViewDataBinding {
	public final LayoutLoadingBinding header;
	public final RecyclerView listView;
	public final Toolbar toolbar;
	public final AppCompatTextView titleText;

	public HeaderListBinding(View view, LayoutLoadingBinding actionHandler, AppCompatTextView appCompatTextView, RecyclerView recyclerView, Toolbar toolbar) {
		// A count of 0 observed fields means no change-listener slots are allocated for this
		// binding.
		super(null, view, 0);
		this.header = actionHandler;
		this.titleText = appCompatTextView;
		this.listView = recyclerView;
		this.toolbar = toolbar;
	}

	/** Inflates fragment_statistics_type, the layout the data binder maps to this binding. */
	public static HeaderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_statistics_type, root, attachToRoot);
	}

}
