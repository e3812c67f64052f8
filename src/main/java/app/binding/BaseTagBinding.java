package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the item group tag setting layout (absent from the first commit; written from TagEditBinding's
 * constructor and the tag setting screen, which reads the tag field as searchInput and the tool bar as toolbar).
 */
public abstract class BaseTagBinding extends ViewDataBinding {
    /**
     * The subclass constructor supplies every view; none is looked up here.
     */
    public final LinearLayoutCompat addButton;
    public final TextView addTagText;
    public final AppBarLayout appBar;
    public final RelativeLayout inputView;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public final Toolbar toolbar;

    public BaseTagBinding(View root, LinearLayoutCompat addButton, TextView addTagText, AppBarLayout appBar,
            RelativeLayout inputView, RecyclerView recyclerView, AppCompatEditText searchInput, Toolbar toolbar) {
        // No binding component and no observed fields.
        super(null, root, 0);
        this.addButton = addButton;
        this.addTagText = addTagText;
        this.appBar = appBar;
        this.inputView = inputView;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    @Override
    public void invalidateAll() {
        // This only schedules a rebind; the subclass does the binding.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout takes no variables, so every id is refused.
        return false;
    }
}
