package app.viewmodel;

import app.ui.fragments.BaseViewModel;

/**
 * 列表末尾附加项 ViewModel
 */
public final class EmptyItemViewModel extends BaseViewModel {
}
