/*
 * Shows the tree of a tree list in a RecyclerView and lets the user pick a base node. It observes
 * the tree LiveData of the activity-scoped TreeListViewModel, rebuilds a TreeListTreeAdapter for
 * every non-null tree, and scrolls to the selected base node. Picking a node, by click or open,
 * sends it to selectBase, resets expansion and closes the enclosing full-screen dialog when there
 * is one.
 */
package com.calvera.app.treelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.arch.LoadingData;
import com.calvera.app.daos.TreeListDao;
import com.calvera.app.recyclerview.ExpandCollapseListener;

import app.ui.dialog.FullscreenDialogFragment;

public class TreeListTreeFragment extends Fragment {
    private RecyclerView recyclerView;
    private TreeListTreeAdapter adapter;

    private TreeListViewModel viewModel;

    private void onDataLoaded(LoadingData<TreeListDao> listData) {
        // Values with a null getData() are ignored and the current tree stays bound.
        if (listData.getData() != null) bindTree(listData.getData());
    }

    public void bindTree(TreeListDao treeData) {
        if (isAdded()) {
            // Both listeners act alike; they read the adapter field when invoked, so they act on
            // whichever adapter was built last.
            adapter = new TreeListTreeAdapter(treeData,
                    node -> {
                        viewModel.selectBase(node);
                        adapter.initExpansion();

                        // Dismisses only when the parent fragment is a FullscreenDialogFragment;
                        // hosted elsewhere, the tree stays on screen.
                        Fragment dialog = getParentFragment();
                        if (dialog instanceof FullscreenDialogFragment) ((FullscreenDialogFragment) dialog).dismissDialog();
                    },
                    node -> {
                        viewModel.selectBase(node);
                        adapter.initExpansion();

                        Fragment dialog = getParentFragment();
                        if (dialog instanceof FullscreenDialogFragment) ((FullscreenDialogFragment) dialog).dismissDialog();
                    }
            );
            // The expand and collapse callbacks do nothing, so expansion state stays inside the
            // adapter.
            adapter.setGroupListener(new ExpandCollapseListener<TreeNodeAdapterWrapper>() {
                @Override
                public void onGroupExpanded(TreeNodeAdapterWrapper item, int i) {
                }

                @Override
                public void onGroupCollapsed(TreeNodeAdapterWrapper item, int i) {
                }

            });
            recyclerView.setAdapter(adapter);
            // Scrolls so the selected base node's row is in view.
            recyclerView.scrollToPosition(adapter.findPosition(treeData.getSelectedBaseNode()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.treelist_tree_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.cellar_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Scoped to the activity, so this fragment shares the ViewModel, and its tree, with the
        // list fragment.
        viewModel = new ViewModelProvider(getActivity()).get(TreeListViewModel.class);
        //request current tree view state and bind it
        viewModel.getTreeListLiveData().observe(getViewLifecycleOwner(), this::onDataLoaded);
    }
}
