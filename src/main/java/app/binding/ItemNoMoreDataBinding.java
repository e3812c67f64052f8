/*
 * Keeps a single TextView in step with the text LiveData of a TextViewModel. Changes arrive
 * through setModel or through onFieldChange when the observed LiveData fires, and each one ORs a
 * bit into dirtyBits. executeBindings later takes and clears those bits under the lock,
 * re-registers the observer on the current holder and writes its value. hasPendingBindings reports
 * whether any bit is still waiting.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.TextViewModel;

/**
 * Binds one text view to the model's text. Bit 1 means the text changed, bit 2 means a new model
 * was set, and bit 4 is the initial flag.
 */
public final class ItemNoMoreDataBinding extends ViewDataBinding
    {
        /**
         * Pending-change mask, read and written only inside synchronized(this); zero means nothing
         * is waiting for the next executeBindings.
         */
        public long dirtyBits;
        public TextViewModel model;

        public final TextView textView;

        public ItemNoMoreDataBinding(View view) {
            super(null, view, 1);

            // Starts with every bit set, then is narrowed to the initial flag below once the views
            // are mapped.
            dirtyBits = -1L;

            // Two slots: index 0 is the LinearLayout root and index 1 the text view; no id lookups
            // are passed.
            Object[] objArr = mapBindings(null, view, 2, null, null);

            ((LinearLayout) objArr[0]).setTag(null);

            this.textView = (TextView) objArr[1];

            textView.setTag(null);

            setRootTag(view);

            synchronized (this) {

                // Bit 4 lies inside mask 7, so the first refresh writes the text even with no
                // model; str is then null.
                dirtyBits = 4L;
            }

            requestRebind();
        }

        @Override
        public final void executeBindings() {
            long dirty;

            synchronized (this) {

                // Read and clear under the lock so changes flagged during the refresh survive into
                // the next one.
                dirty = dirtyBits;
                dirtyBits = 0L;
            }

            TextViewModel model = this.model;

            String str = null;

            // Mask 7 accepts any of the three bits, so a text change, a new model and the first
            // pass all take this branch; e.g. dirty 2 gives 2 & 7 = 2.
            if ((dirty & ((long) 7)) != 0L) {
                MutableLiveData url = null;

                if (model != null)
                {
                    url = model.text;
                }

                // Observes the new holder in slot 0, or null when the model is null or lacks text.
                updateLiveDataRegistration(0, url);

                if (url != null)
                {
                    str = (String) url.getValue();
                }
            }

            if ((dirty & 7L) != 0L)
            {
                // str is null when there is no model, no holder or no value yet, and that null is
                // passed on to the text adapter.
                TextViewBindingAdapter.setText(textView, str);
            }
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyBits == 0L) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean onFieldChange(int i, Object obj, int fieldId) {

            // Only slot 0 is registered, so any other slot id is rejected with false.
            if ((i == 0))
            {
                LiveData observer = (LiveData) obj;

                // Only fieldId 0 marks the binding dirty; any other id returns false and schedules
                // nothing.
                if (fieldId == 0) {

                    synchronized (this) {

                        // Text change in slot 0; bit 1 is within mask 7.
                        dirtyBits |= 1L;
                    }

                    return true;
                }
            }

            return false;
        }

        /**
         * Replacing the model sets bit 2, which mask 7 covers, so the text is re-read and the
         * observer is moved to the new holder.
         */
        public final void setModel(TextViewModel model) {

            this.model = model;

            synchronized (this) {

                dirtyBits |= 2L;
            }

            z();
            requestRebind();
        }
    

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the initial flag alone, dropping pending bits 1 and 2, since bit 4 already
            // makes the next pass reload everything.
            dirtyBits = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the model is set through setModel instead.
        return false;
    }
}
