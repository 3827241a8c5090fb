/*
 * A list page backed by MyGroupChatViewModel. The index from the fragment's arguments is copied
 * into the view model when it is created; the view then observes listLiveData, and each emission
 * hands the adapter the current search key along with the list. The search method only stores the
 * key and postUpdate asks the view model to load again, so a caller changes what is shown by
 * calling search and then postUpdate. The binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package com.dortario.contact.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortario.contact.adapter.MyGroupChatListAdapter
import com.dortario.contact.viewmodel.MyGroupChatViewModel
import com.torlanex.jgj.corporate.databinding.FragmentMyGroupChatListBinding
import com.torlanex.scaffold.keel.ui.fragment.ArchFragment

/**
 * One page of "my group chats": index 0 lists the groups I created, 1 those I joined. The list
 * comes from the local group chats, filtered by the search key.
 */
class MyGroupChatListFragment : ArchFragment<MyGroupChatViewModel>() {

    private var mViewBinding: FragmentMyGroupChatListBinding? = null
    private var adapter: MyGroupChatListAdapter? = null

    override fun createViewModel(): MyGroupChatViewModel {
        val viewModel = ViewModelProvider(this)[MyGroupChatViewModel::class.java]
        // Missing arguments give index 0, and so does a bundle without the key.
        viewModel.index = arguments?.getInt(KEY_INDEX) ?: 0
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMyGroupChatListBinding.inflate(inflater, container, false)
        mViewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable because onDestroyView clears it; at this point onCreateView has
        // just set it.
        val binding = mViewBinding ?: return
        val listAdapter = MyGroupChatListAdapter(requireActivity())
        adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        // Observing with the view's lifecycle means a recreated view does not keep an old
        // observer. The search key is read when each list arrives, so a key set by search applies
        // to the next list posted.
        mViewModel.listLiveData.observe(viewLifecycleOwner) { list ->
            listAdapter.searchKey = mViewModel.searchKey
            listAdapter.addNewDataList(list)
            // A null list posted by the view model also shows the empty view.
            if (list.isNullOrEmpty()) {
                binding.multipleView.showEmpty()
            } else {
                binding.multipleView.showContent()
            }
        }
        // Starts a load each time the view is created, after the observer is attached.
        postUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are released so the fragment holds no views while it is kept without one.
        mViewBinding = null
        adapter = null
    }

    /**
     * The key applies from the next update on.
     */
    fun search(key: String) {
        mViewModel.searchKey = key
    }

    /**
     * Reloads the list under the current search key.
     */
    fun postUpdate() {
        mViewModel.loadData()
    }

    companion object {
        private const val KEY_INDEX = "index"

        @JvmStatic
        fun createChildFragment(index: Int): MyGroupChatListFragment {
            val fragment = MyGroupChatListFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_INDEX, index) }
            return fragment
        }
    }
}
