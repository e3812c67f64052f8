package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.ActionHandler;

/**
 * List screen with a header, title and toolbar; tracks no observable fields.
 */
public abstract class HeaderListBinding extends databinding.ViewDataBinding {
	public final ActionHandler header;
	public final RecyclerView listView;
	public final Toolbar toolbar;
	public final AppCompatTextView titleText;

	public HeaderListBinding(View view, ActionHandler actionHandler, AppCompatTextView appCompatTextView, RecyclerView recyclerView, Toolbar toolbar) {
		super(0, view, null);
		this.header = actionHandler;
		this.titleText = appCompatTextView;
		this.listView = recyclerView;
		this.toolbar = toolbar;
	}

}
