/*
 * Backs a choice screen in one of three forms: a list of string options with one marked selected,
 * a pair of opposite flags derived from an integer value, or a string value with a callback. The
 * fields are typed Object, so a reader must know which constructor ran before casting; for example
 * label is a List in the first form and a MutableLiveData in the other two.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.callback.ValueCallback;
import com.jakewharton.rxrelay2.PublishRelay;
import app.imaging.DataMapper;
import app.model.ItemRecord;
import app.search.ProfileFieldEditCallback;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ReflectionsKt;
import com.belralio.box.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

// Each constructor fills the shared fields with its own kind of content.
public final class ChoiceViewModel extends BaseViewModel {
   /**
    * The only non-final field: a String in the first and third forms and an Integer in the second.
    */
   public Object value;
   public final Object label;
   public final Object stateA;
   public final Object stateB;
   public final PublishRelay changeEvent;
   public final Object target;

   /**
    * Fills target with row view models. A null or empty items list gives a single no-data row and
    * no bottom spacer; otherwise there is one selectable row per string, followed by a spacer.
    * label keeps the option list itself.
    */
   public ChoiceViewModel(String value, ArrayList items) {
      List list = items;
      this.value = value;
      this.target = new ArrayList<>();
      if (items == null) {
         list = Collections.emptyList();
      }

      this.label = list;
      this.changeEvent = PublishRelay.create();
      this.stateA = PublishRelay.create();
      this.stateB = PublishRelay.create();
      if (list.isEmpty()) {
         ((ArrayList) this.target).add(new EmptyViewModel(ReflectionsKt.getString(R.string.no_data)));
         return;
      }

      ArrayList options = new ArrayList<>(list.size());
      for (Object element : list) {
         String item = (String) element;
         // Objects.equals tolerates a null value and matches every duplicate of the selected
         // string, so two equal options both show as selected.
         options.add(new SelectableTextViewModel(item, Objects.equals(item, value)));
      }

      ((ArrayList) this.target).addAll(options);
      ((ArrayList) this.target).add(new BottomSpaceViewModel());
   }

   /**
    * stateA and stateB get opposite flags from the value mapped through DataMapper. A value that
    * maps to neither Male nor Female makes both flags false.
    */
   public ChoiceViewModel(String label, Integer value, ProfileFieldEditCallback target) {
      this.value = value;
      this.target = target;
      this.label = new MutableLiveData();
      this.changeEvent = PublishRelay.create();
      this.stateA = new MutableLiveData();
      this.stateB = new MutableLiveData();
      ((MutableLiveData) this.label).i(label);
      ((MutableLiveData) this.stateA).i(DataMapper.fromValue((Integer) this.value) == ItemRecord.Male);
      ((MutableLiveData) this.stateB).i(DataMapper.fromValue((Integer) this.value) == ItemRecord.Female);
   }

   /**
    * stateA starts from an empty string and stateB from the number 30; here target is a
    * ValueCallback rather than a list.
    */
   public ChoiceViewModel(String label, String value, ValueCallback target) {
      this.value = value;
      this.target = target;
      this.label = new MutableLiveData();
      this.stateA = new MutableLiveData();
      this.stateB = new MutableLiveData();
      this.changeEvent = PublishRelay.create();
      ((MutableLiveData) this.label).i(label);
      ((MutableLiveData) this.stateA).i("");
      ((MutableLiveData) this.stateB).i(30);
   }
}
