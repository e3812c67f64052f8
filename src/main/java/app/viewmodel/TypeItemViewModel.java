/*
 * Wraps a MediaPickerType for a list row and copies its name into typeName once. A null type
 * throws before any field is set.
 */
package app.viewmodel;

import app.model.MediaPickerType;
import com.belralio.box.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 类型项 ViewModel
 */
public final class TypeItemViewModel extends BaseViewModel {
    public final MediaPickerType type;

    /** 显示名 */
    public final String typeName;

    public TypeItemViewModel(MediaPickerType pickerMediaType) {
        super();
        Intrinsics.checkNotNullParameter(pickerMediaType, "type");
        this.type = pickerMediaType;
        this.typeName = pickerMediaType.getName();
    }
}
