/*
 * Holds the fixed list of acknowledgement entries that the thanks screen shows, each pairing a
 * display name with a web address. The list is built once in init and exposed read-only through
 * items.
 */
package com.belralio.box.ui.fragments.thanks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ThankViewModel

class ThanksViewModel: BaseViewModel() {
    private val mItems = MutableLiveData<List<ThankViewModel>>()
    /**
     * Typed as LiveData so callers can observe the list but not set it; only mItems, inside this
     * class, writes it.
     */
    var items : LiveData<List<ThankViewModel>> = mItems

    init {
        // postValue delivers the sixteen entries on the main thread later, so items still holds
        // null right after construction until that posted value is applied.
        mItems.postValue(listOf(
            ThankViewModel("林岚","https://www.iconfont.cn/collections/detail?spm=a313x.7781069.1998910419.dc64b3430&cid=33"),
            ThankViewModel("RxJava","https://github.com/ReactiveX/RxJava"),
            ThankViewModel("retrofit","https://github.com/square/retrofit"),
            ThankViewModel("moshi","https://github.com/square/moshi"),
            ThankViewModel("okhttp","https://github.com/square/okhttp"),
            ThankViewModel("Sneaker","https://github.com/Hamadakram/Sneaker"),
            ThankViewModel("gson","https://github.com/google/gson"),
            ThankViewModel("EventBus","https://github.com/greenrobot/EventBus"),
            ThankViewModel("Matisse","https://github.com/zhihu/Matisse"),
            ThankViewModel("glide","https://github.com/bumptech/glide"),
            ThankViewModel("Compressor","https://github.com/zetbaitsu/Compressor"),
            ThankViewModel("FrescoImageViewer","https://github.com/stfalcon-studio/FrescoImageViewer"),
            ThankViewModel("DatePickerView","https://github.com/limxing/DatePickerView"),
            ThankViewModel("bugly","https://bugly.qq.com"),
            ThankViewModel("umeng","https://www.umeng.com/"),
            ThankViewModel("SwipeDelMenuLayout","https://github.com/mcxtzhang/SwipeDelMenuLayout")

        ))
    }
}
