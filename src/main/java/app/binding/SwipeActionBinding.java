/*
 * Abstract binding holder for a swipe row with a delete button, a content view and a title view,
 * plus the TagEditViewModel a subclass reads. It reserves two observed fields for that subclass's
 * LiveData values.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.viewmodel.TagEditViewModel;

public abstract class SwipeActionBinding extends ViewDataBinding
    {
        public final AppCompatButton deleteButton;
        public TagEditViewModel viewModel;

        public final View contentView;
        public final TextView titleView;

        public SwipeActionBinding(View view, AppCompatButton appCompatButton, View view2, TextView textView)
        {
            super(null, view, 2);

            deleteButton = appCompatButton;
            contentView = view2;
            titleView = textView;
        }
    }
