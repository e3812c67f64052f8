/*
 * Holds a toolbar, a RecyclerView and a nested LayoutLoadingBinding, all fixed in final fields by
 * the constructor. The constructor passes 0 and a null third argument to BindingBase.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;

public abstract class ToolbarListBinding3 extends BindingBase {

    public final LayoutLoadingBinding handler;
    public final RecyclerView list;
    public final Toolbar toolbar;

    public ToolbarListBinding3(final View view, final LayoutLoadingBinding handler, final RecyclerView list, final Toolbar toolbar) {
        super(0, view, null);
        this.handler = handler;
        this.list = list;
        this.toolbar = toolbar;
    }
}
