/*
 * Keeps a running comment count and hands it to countData as text built from the
 * comment_count_with string. A zero count is formatted with an empty argument instead of "0".
 * countDisplay is the same object as countData, so both names observe one value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;
import app.util.ResourceUtils;
import com.belralio.box.R;

public final class CommentCountViewModel extends BaseViewModel {
   public int count;
   public final MutableLiveData countData;
   public final MutableLiveData countDisplay;
   public final MutableLiveData textData;
   public final MutableLiveData textDisplay;

   public CommentCountViewModel() {
      this.count = 0;
      this.countData = new MutableLiveData();
      this.countDisplay = this.countData;
      this.textData = new MutableLiveData();
      this.textDisplay = this.textData;
      this.textDisplay.i("");
      this.countDisplay.i(ResourceUtils.getFormattedString(R.string.comment_count_with, this.count == 0 ? "" : String.valueOf(this.count)));
   }


    /**
     * Adds delta, which may be negative, then floors the result at zero. For example, count 3 with
     * addCount(-5) gives -2, which is clamped to 0, so the text is rebuilt with an empty argument.
     */
    public final void addCount(int delta) {
        this.count += delta;
        this.count = Math.max(0, this.count);
        String text = ResourceUtils.getFormattedString(R.string.comment_count_with, this.count == 0 ? "" : String.valueOf(this.count));
        countData.j(text);
    }
}
