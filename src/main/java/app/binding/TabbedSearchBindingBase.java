/*
 * Holds a RecyclerView, a search field, two TabLayouts and a toolbar for a layout binding; the
 * constructor only stores the views a subclass passes in, and the class has no binding logic of
 * its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.tabs.TabLayout;

public abstract class TabbedSearchBindingBase
        extends BindingBase {

    public final RecyclerView list;

    public final AppCompatEditText searchInput;

    public final TabLayout firstTabs;

    public final TabLayout secondTabs;

    public final Toolbar toolbar;

    public TabbedSearchBindingBase(View view, RecyclerView list, AppCompatEditText searchInput, TabLayout firstTabs, TabLayout secondTabs, Toolbar toolbar) {
        super(0, view, null);

        this.list = list;
        this.searchInput = searchInput;
        this.firstTabs = firstTabs;
        this.secondTabs = secondTabs;
        this.toolbar = toolbar;
    }
}
