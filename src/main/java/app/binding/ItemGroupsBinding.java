/*
 * Looks up the tab row, the list and the floating button of fragment_item_groups once, by id, in
 * the constructor and exposes them as final fields. It carries no variables and no bindings:
 * setVariable refuses every id, executeBindings is empty and hasPendingBindings always answers
 * false. All view state is therefore set by the code that holds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import com.belralio.box.R;

/**
 * Data binding for the fragment_item_groups layout (absent from the first commit; written from the item groups screen's use of it): the views that
 * it looks up.
 */
public class ItemGroupsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FloatingActionButton fab;

    public ItemGroupsBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        tabs = root.findViewById(R.id.tabs);
        list = root.findViewById(R.id.list);
        fab = root.findViewById(R.id.fab);
    }

    @NonNull
    public static ItemGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Goes through DataBindingUtil so the registered mapper picks the binding class for
        // fragment_item_groups.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_item_groups, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that no variable id applies to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
