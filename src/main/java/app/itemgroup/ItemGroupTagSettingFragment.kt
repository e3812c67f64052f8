/*
 * Runs the screen where tags are picked for a group: a four-column grid with a chosen section and
 * an unchosen section, a search field whose text can also be added as a new tag, and an add
 * button. The view model owns the rows. It triggers redraws through change events, reports errors
 * that are shown as messages, and lifts long-pressed rows for dragging. The root view is padded by
 * the keyboard height, so the list and the field stay above the keyboard.
 */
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

import app.adapters.ItemSpacingDecoration
import app.ui.fragments.BaseFragment
import app.viewmodel.SectionTitleViewModel

import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.utils.MessageUtil
import io.reactivex.android.schedulers.AndroidSchedulers

class ItemGroupTagSettingFragment : BaseFragment() {
    lateinit var viewModel: ItemGroupTagSelectViewModel

    override fun onInitData() {

        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory(viewModel),
            defaultViewModelCreationExtras
        )[ItemGroupTagSelectViewModel::class.java]

        // Errors are observed on the main thread because showing a message needs the UI.
        subscriptions.add(viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            MessageUtil.showErrorMessage(it)
        })

        subscriptions.add(adapter.itemClickChange.observeOn(AndroidSchedulers.mainThread())
            .subscribe {

            })
        // A tap or a search redraws the list; a long-pressed row is lifted for dragging.
        subscriptions.add(viewModel.changeEvent.observeOn(AndroidSchedulers.mainThread()).subscribe { adapter.notifyDataSetChanged() })
        // One action object is created when subscribing and is called for every lifted row.
        subscriptions.add(viewModel.dragEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(ItemGroupAddTagAction(this, 0)::invoke))
    }

    lateinit var adapter: ItemGroupSelectAdapter
    lateinit var binding: BaseTagBinding
    lateinit var itemTouchHelper: ItemTouchHelper

    override fun onPreInit() {
        adapter = ItemGroupSelectAdapter(viewLifecycleOwner, viewModel)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The chosen tags go back to the form before the pop, as the item screen does; tags over
            // the limit keep the screen open, so the choice is not lost.
            if (viewModel.submitSelectedTags()) parentFragmentManager.popBackStack()
        }
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        // Going through the dispatcher makes the toolbar arrow run the same submit-and-pop check
        // as the system back key.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val callback = ItemGroupSelectTouchCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        val gridLayoutManager = GridLayoutManager(context, 4).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (viewModel.items[position] is SectionTitleViewModel) 4 else 1
            }
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter

        // The button starts disabled because the field starts empty. Only the text watcher below
        // turns it on.
        binding.addButton.isEnabled = false

        binding.addButton.setOnSafeClickListener {
            ItemGroupAddTagAction(this, 3).invoke(it)
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.search(s.toString())
                // A typed tag can be added; an empty field adds nothing.
                binding.addButton.isEnabled = !s.isNullOrBlank()
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_group_tag_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener runs whenever the keyboard shows, hides or changes size. With an 800-pixel
        // keyboard the root gets 800 pixels of bottom padding, and 0 when the keyboard is hidden.
        // The other three sides are always set to zero, which replaces any padding set in the
        // layout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            if (imeInsets == 0) {
                v.setPadding(0, 0, 0, 0)
            } else {
                // 系统键盘弹出 → 加键盘高度
                v.setPadding(0, 0, 0, imeInsets)
            }

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}
