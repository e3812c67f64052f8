/*
 * Wraps a CountType for a selectable row, with a fixed selected flag and the type's name.
 */
package app.viewmodel;

import app.model.CountType;
import com.belralio.box.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 可选类型 ViewModel
 */
public final class SelectableTypeViewModel extends BaseViewModel {
    public final CountType type;

    /** 是否选中 */
    public final boolean selected;

    /** 显示名 */
    public final String typeName;

    public SelectableTypeViewModel(CountType type, boolean selected) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.selected = selected;
        // The name is read once here and never refreshed afterwards.
        this.typeName = type.getName();
    }
}
