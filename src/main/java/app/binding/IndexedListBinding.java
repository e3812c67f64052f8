/*
 * Abstract binding holder for a list screen with an add button, a search button, a RecyclerView
 * and a WaveSideBar paired with an index hint text view. Subclasses find the views and pass them
 * in. The base gets no data component and zero observed fields, so it only holds views.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belralio.box.ui.customviews.WaveSideBar;

public abstract class IndexedListBinding extends ViewDataBinding
    {
        public final FloatingActionButton addButton;
        public final RecyclerView recyclerView;
        public final AppCompatImageButton searchButton;

        public final AppCompatTextView indexHint;
        public final WaveSideBar sideBar;

        public IndexedListBinding(View view, FloatingActionButton addButton, RecyclerView recyclerView, AppCompatImageButton searchButton, AppCompatTextView indexHintView, WaveSideBar sideBarView)
        {
            super(null, view, 0);

            this.addButton = addButton;
            this.recyclerView = recyclerView;
            this.searchButton = searchButton;

            this.indexHint = indexHintView;
            this.sideBar = sideBarView;
        }
    }
