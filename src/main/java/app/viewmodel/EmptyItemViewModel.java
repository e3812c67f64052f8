package app.viewmodel;

import com.belralio.box.ui.base.BaseViewModel;

/**
 * 列表末尾附加项 ViewModel
 */
public final class EmptyItemViewModel extends BaseViewModel {
}
