/*
 * Binds the reminder setting sheet: the toolbar shows the view model's title LiveData, and the
 * close button's visibility follows whether the model has an item. The constructor maps fourteen
 * slots and passes the buttons, pickers, switch, date layout and toolbar to the superclass.
 * Setting the viewModel variable or invalidating writes bit 0x4, which refreshes both the title
 * and the close button; a title change sets 0x1, which refreshes only the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belralio.box.R;

import top.leefeng.datepicker.DatePickerView;
import top.leefeng.datepicker.SimplePickerView;
import app.viewmodel.RemindItemViewModel;

public final class RemindSettingBinding extends DialogDatePickerWithReminderDateBinding {
	public RemindSettingBinding(View rootView) {
		// Slots 1 and 2 have no entry in VIEW_IDS, so mapBindings finds them by their binding
		// tags, as it does the root in slot 0; slots 3 to 13 come from VIEW_IDS.
		this(rootView, mapBindings(null, rootView, 14, null, VIEW_IDS));
	}
	
	private RemindSettingBinding(View rootView, Object[] bindings) {
		super(rootView, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[4], (DatePickerView) bindings[5], (SimplePickerView) bindings[9], (LinearLayoutCompat) bindings[8], (SimplePickerView) bindings[10], (Switch) bindings[7], (SimplePickerView) bindings[11], (AppCompatButton) bindings[13], (Toolbar) bindings[1]);
		
		this.closeButton.setTag(null);
		((CoordinatorLayout) bindings[0]).setTag(null);
		this.toolbar.setTag(null);
		
		setRootTag(rootView);
		{
			synchronized(this) {
				// 0x4 lies in both the 0x7 and the 0x6 masks, so the first pass sets the title and
				// the close button.
				dirtyFlags = 0x4L;
			}
		}
		requestRebind();
	}
	
	// maps view ids to their index in the bindings array
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -0x1L;
	static {
				VIEW_IDS.put(R.id.app_bar, 0x3);
				VIEW_IDS.put(R.id.close_button, 0x4);
				VIEW_IDS.put(R.id.date_picker, 0x5);
				VIEW_IDS.put(R.id.remind_title_text_view, 0x6);
				VIEW_IDS.put(R.id.remind_switch, 0x7);
				VIEW_IDS.put(R.id.remind_date_layout, 0x8);
				VIEW_IDS.put(R.id.remind_before_picker, 0x9);
				VIEW_IDS.put(R.id.remind_num_picker, 0xa);
				VIEW_IDS.put(R.id.remind_unit_picker, 0xb);
				VIEW_IDS.put(R.id.bottom_layout, 0xc);
				VIEW_IDS.put(R.id.save_button, 0xd);
			}
	@Override
	public final void executeBindings() {
		long dirtyFlagsCache;
		synchronized(this) {
			dirtyFlagsCache = this.dirtyFlags;
			this.dirtyFlags = 0x0L;
		}
		RemindItemViewModel viewmodel = this.viewModel;
		androidx.lifecycle.MutableLiveData viewModelTitle = null;
		String viewModelTitleGetValue = null;
		Object viewModelItem = null;
		// 0 is View.VISIBLE, the value kept when an item is present.
		int viewRegionsCloseButtonGONEgone = 0x0;
		
		if((dirtyFlagsCache & 0x7L) != 0L) {
			if(viewmodel != null) {
				viewModelTitle = viewmodel.title;
			}
			// Registering at index 0 routes later title changes to onChangeViewModelTitle; a null
			// title drops any earlier registration.
			updateLiveDataRegistration(0, viewModelTitle);
			if(viewModelTitle != null) {
				viewModelTitleGetValue = (String) viewModelTitle.getValue();
			}
			long itemFlags = dirtyFlagsCache & 0x6L;
			if(itemFlags != 0L) {
				if(viewmodel != null) {
					viewModelItem = viewmodel.item;
				}
				// Example: a model whose item is null gives regionItem false, so the button is set
				// to GONE; a null model gives the same result.
				boolean regionItem = viewModelItem != null;
				if(itemFlags != 0L) {
					dirtyFlagsCache |= regionItem ? 0x10L : 0x8L;
				}
				// the button is shown only while an item is set
				if(!regionItem) {
					viewRegionsCloseButtonGONEgone = View.GONE;
				}
			}
		}
		if((dirtyFlagsCache & 0x6L) != 0L) {
			this.closeButton.setVisibility(viewRegionsCloseButtonGONEgone);
		}
		// A missing title LiveData or an unset value passes null to setTitle.
		if((dirtyFlagsCache & 0x7L) != 0L) {
			this.toolbar.setTitle(viewModelTitleGetValue);
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0x0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0: 
				return onChangeViewModelTitle((androidx.lifecycle.LiveData) object, fieldId);
			default: {
				return false;
			}
		}
	}
	
	// fieldId 0 stands for a change of the whole observed value
	private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData object, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing still covers every pending change, since 0x4 is in both
            // masks that executeBindings tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.RemindItemViewModel) variable;
        invalidateAll();
        return true;
    }
}
