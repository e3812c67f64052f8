/*
 * Maps a settings layout into SettingsBinding's rows and shows five strings from a
 * ContactViewModel in value text views. setVariable stores the model and calls invalidateAll,
 * which sets bit 0x2 and requests a rebind. executeBindings then copies customerService, weibo,
 * wechat, web and qq into their text views in one pass. The strings are read as plain fields, so
 * later changes to them are not shown until the variable is set again or invalidateAll is called.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;
import app.contact.ContactViewModel;
import androidx.databinding.ViewDataBinding;

public final class ShareSettingsBinding extends SettingsBinding {
  /**
   * Slots 6 to 27 are found by id; slots 1 to 5 hold the five value text views assigned in the
   * constructor.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.app_bar, 6);
    VIEWS_WITH_IDS.put(R.id.tool_bar, 7);
    VIEWS_WITH_IDS.put(R.id.wechat_layout, 8);
    VIEWS_WITH_IDS.put(R.id.wechat_icon, 9);
    VIEWS_WITH_IDS.put(R.id.wechat_text, 10);
    VIEWS_WITH_IDS.put(R.id.wechat_layout_arrow, 11);
    VIEWS_WITH_IDS.put(R.id.qq_layout, 12);
    VIEWS_WITH_IDS.put(R.id.qq_icon, 13);
    VIEWS_WITH_IDS.put(R.id.qq_text, 14);
    VIEWS_WITH_IDS.put(R.id.qq_layout_arrow, 15);
    VIEWS_WITH_IDS.put(R.id.weibo_layout, 16);
    VIEWS_WITH_IDS.put(R.id.weibo_icon, 17);
    VIEWS_WITH_IDS.put(R.id.gender_text, 18);
    VIEWS_WITH_IDS.put(R.id.gender_layout_arrow, 19);
    VIEWS_WITH_IDS.put(R.id.customer_service_layout, 20);
    VIEWS_WITH_IDS.put(R.id.customer_service_icon, 21);
    VIEWS_WITH_IDS.put(R.id.customer_service_text, 22);
    VIEWS_WITH_IDS.put(R.id.customer_service_layout_arrow, 23);
    VIEWS_WITH_IDS.put(R.id.web_layout, 24);
    VIEWS_WITH_IDS.put(R.id.web_icon, 25);
    VIEWS_WITH_IDS.put(R.id.web_text, 26);
    VIEWS_WITH_IDS.put(R.id.web_layout_arrow, 27);
  }
  public long dirtyFlags = -1L;
  public final AppCompatTextView wechatValueText;
  public final AppCompatTextView qqValueText;
  public final AppCompatTextView weiboValueText;
  public final AppCompatTextView customerServiceValueText;
  public final AppCompatTextView webValueText;
  public ShareSettingsBinding(View view) {
    // Twenty-eight slots, one for each index up to the highest mapped slot, 27.
    this(view, ViewDataBinding.mapBindings(view, 28, VIEWS_WITH_IDS));
  }

  private ShareSettingsBinding(View view, Object[] os) {
    // Six of the id-mapped views go to the superclass: the layouts at 20, 12, 24, 8 and 16, and
    // the toolbar at 7.
    super(view, (ConstraintLayout)os[20], (ConstraintLayout)os[12], (Toolbar)os[7], (ConstraintLayout)os[24], (ConstraintLayout)os[8], (ConstraintLayout)os[16]);
    ((FrameLayout)os[0]).setTag(null);
    this.wechatValueText = (AppCompatTextView)os[1];
    this.wechatValueText.setTag(null);
    this.qqValueText = (AppCompatTextView)os[2];
    this.qqValueText.setTag(null);
    this.weiboValueText = (AppCompatTextView)os[3];
    this.weiboValueText.setTag(null);
    this.customerServiceValueText = (AppCompatTextView)os[4];
    this.customerServiceValueText.setTag(null);
    this.webValueText = (AppCompatTextView)os[5];
    this.webValueText.setTag(null);
    setRootTag(view);
    synchronized(this) {
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so a rebind requested mid-pass sets fresh bits
    // instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ContactViewModel viewModel = this.mViewModel;
    String customerService = null;
    String weibo = null;
    String wechat = null;
    String web = null;
    String qq = null;

    // With a null view model all five strings stay null and the writes below clear every value
    // text. For example, setVariable(viewModel, null) sets 0x2, 0x2 & 0x3 is nonzero, and each
    // text view gets null.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        customerService = viewModel.customerService;
        weibo = viewModel.weibo;
        wechat = viewModel.wechat;
        web = viewModel.web;
        qq = viewModel.qq;
    }
    // All five texts share one mask, so any rebind rewrites every value.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.wechatValueText, wechat);
        TextViewBindingAdapter.setText(this.qqValueText, qq);
        TextViewBindingAdapter.setText(this.weiboValueText, weibo);
        TextViewBindingAdapter.setText(this.customerServiceValueText, customerService);
        TextViewBindingAdapter.setText(this.webValueText, web);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; an argument that is not a ContactViewModel throws
        // ClassCastException on the cast.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.contact.ContactViewModel) variable;
        invalidateAll();
        return true;
    }
}
