/*
 * Concrete join-us binding that copies five strings from the view model into five text views
 * without ids. The constructor maps every view into a 28-slot array, assigns the slots to fields,
 * marks the binding dirty and requests a pass. setViewModel sets dirty bit 1 and schedules another
 * pass. executeBindings takes a snapshot of the mask and clears it under the lock, reads the
 * strings only if a relevant bit is set, and writes them to the text views.
 */
package com.belralio.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.ui.fragments.join.JoinUsViewModel;

public class FragmentJoinUsBindingImpl extends FragmentJoinUsBinding {

    @Nullable
    // 没有引用其他布局，为null
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    // 映射所有含有ID属性的View
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null; // xml没有引用其他布局，不需要处理

        // The id-bearing views use slots 6 through 27. Slot 0 is the root and slots 1 to 5 are the
        // id-less text views, which is why the first id starts at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.wechat_layout, 8);
        sViewsWithIds.put(R.id.wechat_icon, 9);
        sViewsWithIds.put(R.id.wechat_text, 10);
        sViewsWithIds.put(R.id.wechat_layout_arrow, 11);
        sViewsWithIds.put(R.id.qq_layout, 12);
        sViewsWithIds.put(R.id.qq_icon, 13);
        sViewsWithIds.put(R.id.qq_text, 14);
        sViewsWithIds.put(R.id.qq_layout_arrow, 15);
        sViewsWithIds.put(R.id.weibo_layout, 16);
        sViewsWithIds.put(R.id.weibo_icon, 17);
        sViewsWithIds.put(R.id.gender_text, 18);
        sViewsWithIds.put(R.id.gender_layout_arrow, 19);
        sViewsWithIds.put(R.id.customer_service_layout, 20);
        sViewsWithIds.put(R.id.customer_service_icon, 21);
        sViewsWithIds.put(R.id.customer_service_text, 22);
        sViewsWithIds.put(R.id.customer_service_layout_arrow, 23);
        sViewsWithIds.put(R.id.web_layout, 24);
        sViewsWithIds.put(R.id.web_icon, 25);
        sViewsWithIds.put(R.id.web_text, 26);
        sViewsWithIds.put(R.id.web_layout_arrow, 27);
    }

    // xml根view
    @NonNull
    private final FrameLayout mboundView0;

    // 需要绑定的view
    @NonNull
    private final AppCompatTextView mboundView1;
    /**
     * Slots 1 to 5 receive, in order, the wechat group, qq group, weibo, customer service and web
     * url strings in executeBindings.
     */
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;

    // 数据绑定的脏标记位
    private long mDirtyFlags = -1L; // -1转换成 2^64-1，后面二进制全为1。第一个1表示负数

    public FragmentJoinUsBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // The count is 28: the root, five id-less text views and 22 id-bearing views, one for each
        // slot 0 through 27.
        this(component, view, mapBindings(component, view, 28, sIncludes, sViewsWithIds)); // 返回数组
    }

    private FragmentJoinUsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each slot is cast to the type of the matching constructor parameter, so an edit to the
        // table above must be mirrored here. For example, slot 21 is the customer service icon,
        // passed second after the app bar in slot 6.
        super(component, view, 0, // 参数1-3，必要默认
                (AppBarLayout) bindings[6], (AppCompatImageView) bindings[21], (ConstraintLayout) bindings[20], (AppCompatImageView) bindings[23], (AppCompatTextView) bindings[22],
                (AppCompatImageView) bindings[19], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[13], (ConstraintLayout) bindings[12],
                (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[14], (Toolbar) bindings[7], (AppCompatImageView) bindings[25], (ConstraintLayout) bindings[24],
                (AppCompatImageView) bindings[27], (AppCompatTextView) bindings[26], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[11],
                (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[17], (ConstraintLayout) bindings[16]); // 排除根View：该布局下所有带id的控件

        mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);

        mboundView1 = (AppCompatTextView)bindings[1];
        // Clearing the tag after mapping detaches the view from the marker that mapBindings used
        // to place it in its slot.
        this.mboundView1.setTag((Object)null);

        mboundView2 = (AppCompatTextView)bindings[2];
        this.mboundView2.setTag((Object)null);

        mboundView3 = (AppCompatTextView)bindings[3];
        this.mboundView3.setTag((Object)null);

        mboundView4 = (AppCompatTextView)bindings[4];
        this.mboundView4.setTag((Object)null);

        mboundView5 = (AppCompatTextView)bindings[5];
        this.mboundView5.setTag((Object)null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit; the view model bit 1 is set separately in
            // setViewModel.
            mDirtyFlags = 2L;
        }
        requestRebind(); // 安排重新绑定，随后调用executeBindings()
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 1 -> {
                setViewModel((JoinUsViewModel) variable);
            }
            default -> {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JoinUsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORing keeps an invalidate bit that is already pending. For example, with a mask of 2
            // set by the constructor, the mask becomes 3.
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of property id 1 before the rebind runs, using the same id that
        // setVariable accepts.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared in a single locked step, so a change that arrives
            // during the pass sets a new bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        JoinUsViewModel viewModel = this.mViewModel;

        String webUrl = null;
        String wechatGroup = null;
        String weibo = null;
        String qqGroup = null;
        String customerService = null;

        // Mask 3 covers both the view model bit and the invalidate bit; either one, or a combined
        // value of 3, makes the strings be read again.
        long tempDirtyFlag = dirtyFlags & 3L;
        // With a null model the five strings stay null, and the block below still runs, which
        // clears the text views.
        if (tempDirtyFlag != 0 && viewModel != null) {
            customerService = viewModel.getCustomerService();
            weibo = viewModel.getWeibo();
            wechatGroup = viewModel.getWechatGroup();
            webUrl = viewModel.getWebUrl();
            qqGroup = viewModel.getQqGroup();
        }

        // 渲染需要绑定的参数
        if ((dirtyFlags & 3L) != 0) {
            // The order matters: view 1 gets the wechat group, 2 the qq group, 3 weibo, 4 customer
            // service and 5 the web url.
            TextViewBindingAdapter.setText(this.mboundView1, wechatGroup);
            TextViewBindingAdapter.setText(this.mboundView2, qqGroup);
            TextViewBindingAdapter.setText(this.mboundView3, weibo);
            TextViewBindingAdapter.setText(this.mboundView4, customerService);
            TextViewBindingAdapter.setText(this.mboundView5, webUrl);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (a local field count of 0), so no
        // field change can trigger a rebind.
        return false;
    }



}
