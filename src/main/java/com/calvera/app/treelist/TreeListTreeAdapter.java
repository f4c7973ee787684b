/*
 * Adapts a tree list's divisions to an expandable RecyclerView: TreeNodeWrapperBuilder turns
 * tree.getDivs() into wrappers, expandable rows bind through NodeViewHolder and child rows through
 * GroupViewHolder, and both inflate tree_list_item. Each row is indented by its level, greys its
 * name when the node has no documents, shows its count through TreeListCountFormatter and
 * highlights the tree's selected base node. Expandable rows open a united node through
 * OnNodeOpenListener, while child rows report every click through OnNodeClickListener.
 */
package com.calvera.app.treelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.app.R;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.daos.TreeListDao;
import com.calvera.app.daos.TreeListDao.NodeDao;
import com.calvera.app.recyclerview.ExpandableRecyclerViewAdapter;
import com.calvera.app.recyclerview.ItemViewHolder;

import app.ui.dialog.TypefaceHelper;

import java.util.List;

public class TreeListTreeAdapter extends ExpandableRecyclerViewAdapter<TreeNodeAdapterWrapper, TreeListTreeAdapter.NodeViewHolder, TreeListTreeAdapter.GroupViewHolder> {
    private final OnNodeClickListener clickListener;
    private final OnNodeOpenListener openListener;
    /**
     * Kept for the refined-tree flag and the selected base node that every bind reads.
     */
    private TreeListDao tree;

    public interface OnNodeOpenListener {
        void onNodeOpen(NodeDao node);
    }

    public interface OnNodeClickListener {
        void onNodeClick(NodeDao node);
    }

    TreeListTreeAdapter(TreeListDao tree, OnNodeClickListener clickListener, OnNodeOpenListener openListener) {
        super(TreeNodeWrapperBuilder.INSTANCE.buildTree(tree.getDivs()), null);
        // Expansion is initialised right after the wrappers are built, before any row binds.
        this.initExpansion();
        this.clickListener = clickListener;
        this.openListener = openListener;
        this.tree = tree;
    }

    @Override
    public GroupViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        // Both holder types inflate the same tree_list_item layout and differ only in how they
        // bind it.
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tree_list_item, parent, false));
    }

    @Override
    public NodeViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        return new NodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tree_list_item, parent, false));
    }

    public int findPosition(NodeDao node) {
        // Wraps node in a new TreeNodeAdapterWrapper for the lookup, so a match depends on wrapper
        // equality rather than identity.
        return getFlatPosition(new TreeNodeAdapterWrapper(node));
    }

    @Override
    public void bindChildViewHolder(GroupViewHolder holder, List<Integer> payloads, int flatPosition, TreeNodeAdapterWrapper item) {
        holder.bind(item.getNode(), tree.isRefinedTree(), getLevel(item), clickListener);
    }

    @Override
    public void bindGroupViewHolder(NodeViewHolder holder, List<Integer> payloads, int flatPosition, TreeNodeAdapterWrapper item) {
        holder.bind(item.getNode(), item.isExpanded(), tree.isRefinedTree(), getLevel(item), openListener);
    }

    /**
     * Binds expandable rows; it is also the only holder that uses childrenBlock, the tappable
     * count block of united nodes.
     */
    class NodeViewHolder extends com.calvera.app.recyclerview.GroupViewHolder implements CountFormatter {
        private final ViewGroup container;
        private final ImageView expanderIcon;
        private final TextView nameView;
        private final ViewGroup childrenBlock;
        private final TextView countView;
        private final ImageView arrowView;

        NodeViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.main);
            expanderIcon = itemView.findViewById(R.id.expander_icon);
            nameView = itemView.findViewById(R.id.group_name);
            childrenBlock = itemView.findViewById(R.id.children_count_block);
            countView = itemView.findViewById(R.id.docs_count);
            arrowView = itemView.findViewById(R.id.docs_link_arrow);
        }

        @Override
        public String formatCount(NodeDao node, boolean isRefinedTree, Context context) {
            // Passes itself as the formatter to the shared TreeListCountFormatter.
            return TreeListCountFormatter.formatCounts(this, node, isRefinedTree, context);
        }

        void bind(NodeDao node, boolean expanded, boolean isRefinedTree, int level, OnNodeOpenListener clickListener) {
            // Every property is set on every call because holders are recycled between nodes; a
            // value left unset would carry over from the previous node.
            boolean isTablet = DeviceUtils.isTablet(getContext());

            // show expander arrow and indent it
            expanderIcon.setImageResource(expanded ? R.drawable.arrow_down_0115_android : R.drawable.arrow_right_0114_android);
            expanderIcon.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams expanderParams = (RelativeLayout.LayoutParams) expanderIcon.getLayoutParams();
            // The indent grows linearly with depth: level 2 gets tree_list_margin_left_default
            // plus twice tree_list_margin_left_inc.
            expanderParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.tree_list_margin_left_default) + level *
                getContext().getResources().getDimensionPixelSize(R.dimen.tree_list_margin_left_inc);

            // bind title
            TypefaceHelper.setFont(nameView, level == 0 ? "sans-serif-medium" : "sans-serif");

            // Nodes with ndoc 0 are drawn grey, others black.
            nameView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),
                node.getNdoc() == 0 ? R.color.list_item_grey : R.color.black));

            nameView.setText(node.getDisplayText());

            // bind children count
            childrenBlock.setVisibility(expanded && !node.isUnited() ? View.GONE : View.VISIBLE);
            // As with the block above, the count is hidden only for an expanded node that is not
            // united.
            countView.setText(formatCount(node, isRefinedTree, getContext()));
            countView.setVisibility(expanded && !node.isUnited() ? View.GONE : View.VISIBLE);

            // United nodes on phones get the united colour, next to the arrow shown below; tablets
            // always use grey.
            countView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(),
                    node.isUnited() && !isTablet ? R.color.list_united_title : R.color.list_item_grey));

            LinearLayout.LayoutParams countViewParams = (LinearLayout.LayoutParams) countView.getLayoutParams();
            // United nodes drop the end margin.
            countViewParams.rightMargin = node.isUnited() ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.tree_list_num_margin_end);

            // The arrow marks united nodes on phones, where childrenBlock opens them.
            arrowView.setVisibility(node.isUnited() && !isTablet ? View.VISIBLE : View.GONE);

            // highlight the selected node
            if (tree.getSelectedBaseNode().equals(node)) {
                container.setBackgroundResource(R.color.selected_color);
            }
            else  {
                // Unselected united phone rows give childrenBlock its own item background, since
                // it is the tappable part there; elsewhere that background is cleared.
                if (node.isUnited() && !isTablet) {
                    container.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.list_item_bg));
                    childrenBlock.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.list_item_bg));
                }
                else {
                    container.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.list_item_bg));
                    childrenBlock.setBackground(null);
                }

            }

            // bind node click events
            childrenBlock.setClickable(node.isUnited() && !isTablet);
            // Clicks work as follows: a united node on a tablet makes the whole row open the node,
            // after first passing a click to the row's parent; a united node on a phone opens only
            // through childrenBlock; any other node gets no click handling here.
            if (node.isUnited()) {
                if (isTablet) {
                    container.setClickable(true);
                    container.setOnClickListener(view -> {
                        // performClick on the parent runs before onNodeOpen, so any parent click
                        // handler sees the tap first.
                        if (container.getParent() instanceof ViewGroup) {
                            ViewGroup parent = (ViewGroup)container.getParent();
                            parent.performClick();
                        }
                        clickListener.onNodeOpen(node);
                    });
                }
                else {
                    container.setClickable(false);
                    childrenBlock.setOnClickListener(view -> clickListener.onNodeOpen(node));
                }
            }
            else {
                // Clears listeners left from a recycled united row.
                container.setOnClickListener(null);
                container.setClickable(false);
            }
        }

        Context getContext() {
            return itemView.getContext();
        }
    }

    public class GroupViewHolder extends ItemViewHolder implements CountFormatter {
        private final ViewGroup container;
        private final ImageView expanderIcon;
        private final TextView nameView;
        private final TextView countView;
        private final ImageView arrowIcon;

        GroupViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.main);
            expanderIcon = view.findViewById(R.id.expander_icon);
            nameView = view.findViewById(R.id.group_name);
            countView = view.findViewById(R.id.docs_count);
            arrowIcon = view.findViewById(R.id.docs_link_arrow);
        }

        @Override
        public String formatCount(NodeDao node, boolean isRefinedTree, Context context) {
            // Gives the same count text as the expandable rows.
            return TreeListCountFormatter.formatCounts(this, node, isRefinedTree, context);
        }

        public void bind(NodeDao node, boolean isRefinedTree, int level, OnNodeClickListener clickListener) {
            // hide expander arrow
            expanderIcon.setVisibility(View.INVISIBLE);

            // The expander is INVISIBLE rather than GONE, so it keeps its space and the margin
            // below indents child rows like expandable ones.
            RelativeLayout.LayoutParams expanderParams = (RelativeLayout.LayoutParams) expanderIcon.getLayoutParams();
            expanderParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.tree_list_margin_left_default) + level *
                getContext().getResources().getDimensionPixelSize(R.dimen.tree_list_margin_left_inc);

            // bind title
            nameView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), node.getNdoc() == 0 ? R.color.list_item_grey : R.color.black));
            nameView.setText(node.getDisplayText());

            // bind children count
            countView.setText(formatCount(node, isRefinedTree, getContext()));
            // Child rows always use grey counts, the end margin and no arrow, whatever the node's
            // united flag.
            countView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.list_item_grey));

            LinearLayout.LayoutParams countViewParams = (LinearLayout.LayoutParams) countView.getLayoutParams();
            countViewParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.tree_list_num_margin_end);
            countView.setVisibility(View.VISIBLE);
            arrowIcon.setVisibility(View.GONE);

            // highlight the selected node
            if (tree.getSelectedBaseNode().equals(node)) {
                // The highlight compares against the tree's selected base node with equals.
                container.setBackgroundResource(R.color.selected_color);
            }
            else {
                container.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.list_item_bg));
            }

            // Every child row is clickable and reports its node to OnNodeClickListener.
            container.setClickable(true);
            container.setOnClickListener(view -> clickListener.onNodeClick(node));
        }

        Context getContext() {
            return itemView.getContext();
        }
    }
}
