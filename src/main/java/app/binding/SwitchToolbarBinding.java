/*
 * Abstract data-binding base for a reminder settings screen that holds a switch, the remind-time
 * layout and a toolbar, with one observable slot reserved. The view model sits in a mutable field
 * that the getter returns; how it is stored and bound is left to the subclass's setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.remind.RemindSettingsViewModel;

public abstract class SwitchToolbarBinding extends ViewDataBinding {
   public RemindSettingsViewModel mViewModel;
   public final Switch switchView;
   public final ConstraintLayout remindSettingRemindTimeLayout;
   public final Toolbar toolbar;

   public SwitchToolbarBinding(View view, Switch switchView, ConstraintLayout constraintLayout, Toolbar toolbar) {
      super(null, view, 1);
      this.switchView = switchView;
      this.remindSettingRemindTimeLayout = constraintLayout;
      this.toolbar = toolbar;
   }

   public RemindSettingsViewModel getViewModel() {
      return mViewModel;
   }

   public abstract void setViewModel(RemindSettingsViewModel viewModel);
}
