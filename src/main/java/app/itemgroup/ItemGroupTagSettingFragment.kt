package app.itemgroup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.belralio.box.R

import app.binding.BaseTagBinding

import app.adapters.MultiTypeAdapter
import app.adapters.TagReorderTouchCallback
import app.feed.ItemOffsetDecoration
import app.ui.fragments.BaseFragment
import app.viewmodel.SectionTitleViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class ItemGroupTagSettingFragment : BaseFragment() {
    lateinit var viewModel: ItemGroupTagSelectViewModel

    override fun onInitData() {

        viewModel = ViewModelProvider(
            viewModelStore,
            p4.a_2.A(this, viewModel),
            defaultViewModelCreationExtras
        )[ItemGroupTagSelectViewModel::class.java]

        viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
        }).addTo(disposableBag)

        adapter.itemClickChange.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {

            }).addTo(disposableBag)
    }

    lateinit var adapter: MultiTypeAdapter
    lateinit var binding: BaseTagBinding
    lateinit var itemTouchHelper: ItemTouchHelper

    override fun onPreInit() {
        adapter = MultiTypeAdapter(viewLifecycleOwner, viewModel)
        // Unlike the item screen, back here only pops; no selection is sent to a listener.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        // Toolbar back goes through the dispatcher so it runs the same callback as system back.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val callback = TagReorderTouchCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // The span count of 4 must match the 4 returned for section titles, so a title fills a
        // whole row and tags sit four to a row.
        val gridLayoutManager = GridLayoutManager(context, 4).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // This indexes viewModel.items by adapter position, so it relies on the adapter
                // showing that list in the same order.
                override fun getSpanSize(position: Int): Int =
                    if (viewModel.items[position] is SectionTitleViewModel) 4 else 1
            }
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(this, 8))
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter

        // The add button starts disabled; nothing in this fragment turns it on.
        binding.addButton.isEnabled = false

        com.bumptech.glide.d_2.u(binding.addButton) {
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit reruns the search with the full field text.
            override fun afterTextChanged(s: Editable?) {
                viewModel.search(s.toString())
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onPreInit reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_group_tag_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the keyboard inset is applied, as bottom padding on the root, so the list and input
        // stay above the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            // With the keyboard closed the padding goes back to zero, so no gap stays after it
            // hides.
            if (imeInsets == 0) {
                v.setPadding(0, 0, 0, 0)
            } else {
                // 系统键盘弹出 → 加键盘高度
                v.setPadding(0, 0, 0, imeInsets)
            }

            // The insets are returned unchanged so child views still receive them.
            insets
        }
    }
}
