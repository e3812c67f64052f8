/*
 * Backs a title, subtitle and description editor. The constructor keeps the initial texts, the
 * repository and the validator, creates a save event, and seeds three LiveData fields for the
 * view.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;
import app.remind.CapacityValue;
import app.comment.DispatchBiFunction;

public final class EditFieldViewModel extends BaseViewModel {
    public final MutableLiveData titleLiveData;
    public final MutableLiveData subtitleLiveData;
    public final MutableLiveData descriptionLiveData;
    public final i5.d_2 saveEvent;
    public String subtitle;
    public String description;
    public final DispatchBiFunction repository;
    public final CapacityValue validator;

    /**
     * The only constructor sets this to true and the field is final, so it is true for every
     * instance.
     */
    public final boolean isEditable;

    public EditFieldViewModel(String title, String initialSubtitle, String initialDescription, DispatchBiFunction repository, CapacityValue validator) {
        super();
        this.subtitle = initialSubtitle;
        this.description = initialDescription;
        this.repository = repository;
        this.validator = validator;
        this.isEditable = true;
        this.titleLiveData = new MutableLiveData<>();
        this.subtitleLiveData = new MutableLiveData<>();
        this.descriptionLiveData = new MutableLiveData<>();
        this.saveEvent = new i5.d_2();

        titleLiveData.setValue(title);
        String str = this.subtitle;
        // A null subtitle or description is shown as an empty string, while the plain String
        // fields keep the null.
        subtitleLiveData.setValue(str == null ? "" : str);
        String str2 = this.description;
        descriptionLiveData.setValue(str2 == null ? "" : str2);
    }
}
