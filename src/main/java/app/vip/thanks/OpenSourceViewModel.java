/*
 * Builds a fixed list of label and link pairs for third-party libraries and services. It passes
 * that list to the libraries LiveData once, when the view model is created.
 */
package app.vip.thanks;

import androidx.lifecycle.MutableLiveData;

import com.belralio.box.ui.base.BaseViewModel;

import app.viewmodel.LabelValueViewModel;

import collections.CollectionUtils;

public final class OpenSourceViewModel extends BaseViewModel {
    /**
     * Holds the list built in the constructor, and nothing else in this class changes it.
     */
    public final MutableLiveData libraries = new MutableLiveData();

    public OpenSourceViewModel() {
        // Each LabelValueViewModel takes a display label first and a link second. Labels are
        // stored as written and are not derived from the links, so any label can differ from its
        // link text.
        LabelValueViewModel iconSet = new LabelValueViewModel("林波", "https://www.iconfont.cn/collections/detail?spm=a313x.7781069.1998910419.dc64b3430&cid=33");
        LabelValueViewModel rxJava = new LabelValueViewModel("RxJava", "https://github.com/ReactiveX/RxJava");
        LabelValueViewModel retrofit = new LabelValueViewModel("retrofit", "https://github.com/square/retrofit");
        LabelValueViewModel moshi = new LabelValueViewModel("moshi", "https://github.com/square/moshi");
        LabelValueViewModel okhttp = new LabelValueViewModel("okhttp", "https://github.com/square/okhttp");
        LabelValueViewModel sneaker = new LabelValueViewModel("Sneaker", "https://github.com/Hamadakram/Sneaker");
        LabelValueViewModel gson = new LabelValueViewModel("gson", "https://github.com/google/gson");
        LabelValueViewModel eventBus = new LabelValueViewModel("EventBus", "https://github.com/greenrobot/EventBus");
        LabelValueViewModel matisse = new LabelValueViewModel("Matisse", "https://github.com/zhihu/Matisse");
        LabelValueViewModel glide = new LabelValueViewModel("glide", "https://github.com/bumptech/glide");
        LabelValueViewModel compressor = new LabelValueViewModel("Compressor", "https://github.com/zetbaitsu/Compressor");
        LabelValueViewModel fresco = new LabelValueViewModel("FrescoImageViewer", "https://github.com/stfalcon-studio/FrescoImageViewer");
        LabelValueViewModel datepicker = new LabelValueViewModel("DatePickerView", "https://github.com/limxing/DatePickerView");
        LabelValueViewModel bugly = new LabelValueViewModel("bugly", "https://bugly.qq.com");
        LabelValueViewModel umeng = new LabelValueViewModel("umeng", "https://www.umeng.com/");
        LabelValueViewModel swipeLayout = new LabelValueViewModel("SwipeDelMenuLayout", "https://github.com/mcxtzhang/SwipeDelMenuLayout");
        LabelValueViewModel waveSideBar = new LabelValueViewModel("WaveSideBar", "https://github.com/gjiazhe/WaveSideBar");
        // The array order is the list order, with seventeen entries. Adding an entry means
        // creating it above and also placing it in this array, or it is left out of the list.
        this.libraries.j(CollectionUtils.listOf(new LabelValueViewModel[]{iconSet, rxJava, retrofit, moshi, okhttp, sneaker, gson, eventBus, matisse, glide, compressor, fresco, datepicker, bugly, umeng, swipeLayout, waveSideBar}));
    }
}
