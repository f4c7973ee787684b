/*
 * Shows favorite documents as cards in two modes: a reading mode with version icons and bookmark
 * snippets, and a selection mode with a delete icon, a drag handle and a hidden-bookmark
 * indicator. The adapter keeps the mode flags and the listeners and hands them to each
 * FavoriteViewHolder on every bind. Drag reordering arrives through ItemMoveListener: each
 * onItemMoved swaps two rows and remembers the moved item, and onItemDropped reports that item
 * once, with data positions. Each row holds two copies of its texts, one per mode; the copies are
 * cross-faded by alpha and held to matching line counts by TextLinesCountMatcherLayout.
 */
package com.calvera.app.home.downloaded;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.daos.FavBookmarkDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.html.HtmlSpanParser;
import com.calvera.app.html.ItemDivSpanned;
import com.calvera.app.search.ListCutsRule;
import com.calvera.app.util.UpdateStateHolder;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends BaseDataAdapter<FavDocItemDao> implements ItemMoveListener, ResetListener {

    public interface ItemLongClickListener {
        boolean onItemLongClick(int pos, FavDocItemDao dao, FavBookmarkDao bookmark);
    }

    public interface DragDropListener {
        void onDrop(FavDocItemDao draggedItem, int fromPos, int toPos);

        void onDrag(RecyclerView.ViewHolder holder);
    }

    public interface ItemClickListener {
        void onItemClick(int pos, FavDocItemDao doc, FavBookmarkDao bookmark);
    }

    public interface IconClickListener {
        void onIconClick(int pos, boolean selectionEnabled, FavDocItemDao dao);
    }

    /**
     * Both flags are read on every bind. Changing them does not notify the list, so rows keep
     * their old look until they are bound again.
     */
    private boolean selectionMode= false;
    private boolean dragActive = false;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    private DragDropListener dragDropListener;
    private IconClickListener iconClickListener;
    private ListCutsRule maxLinesProvider;

    /**
     * Taken from the source position of each onItemMoved before the swap. Each step moves the
     * dragged row one place further, so this is still the dragged item when onItemDropped reports
     * it.
     */
    private FavDocItemDao draggedItem;

    private void setDragActive(boolean dragActive) {
        this.dragActive = dragActive;
    }

    public FavoritesAdapter(List<FavDocItemDao> docs, Bundle state, boolean selectionMode, ListCutsRule maxLinesProvider,
                            ItemClickListener clickListener, ItemLongClickListener longClickListener, IconClickListener iconClickListener,
                            DragDropListener dragDropListener) {
        this.maxLinesProvider = maxLinesProvider;
        this.itemClickListener = clickListener;
        this.itemLongClickListener = longClickListener;
        this.dragDropListener = dragDropListener;
        this.iconClickListener = iconClickListener;
        this.selectionMode = selectionMode;

        // Items go through addItems, so the adapter starts with a single notifyDataSetChanged.
        // docs must not be null.
        addItems(docs);
    }

    @Override
    public FavoriteViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_item, parent, false);
        return new FavoriteViewHolder(v);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder h, int pos) {
        // The holder receives this same pos and captures it in its click lambdas, so clicks report
        // it until the row is bound again.
        FavDocItemDao doc = getItem(pos);
        ((FavoriteViewHolder) h).bindItem(pos, doc, maxLinesProvider, itemClickListener, itemLongClickListener,
                selectionMode, dragActive,
                this, iconClickListener, dragDropListener);
    }

    /**
     * SwipeDragCallback calls this once per gesture, with the first source and the last target,
     * not once per step.
     */
    @Override
    public void onItemDropped(int fromPos, int toPos) {
        // fromPos and toPos span the whole drag and are converted with toDataPosition before
        // being reported.
        dragDropListener.onDrop(draggedItem, toDataPosition(fromPos), toDataPosition(toPos));
    }

    @Override
    public void reset() {
        // Runs when a row's animation set starts and clears dragActive, so rows bound after that
        // no longer treat the drag as freshly switched on.
        setDragActive(false);
    }

    /**
     * Example: dragging a row from 2 down to 4 gives the calls (2,3) and then (3,4). Each call
     * swaps the two neighbours and records the item at fromPos, which is the dragged item both
     * times.
     */
    @Override
    public boolean onItemMoved(int fromPos, int toPos) {
        draggedItem = getItem(fromPos);
        swapItems(fromPos, toPos);
        return true;
    }

    /**
     * Only stores the flags. The caller has to rebind the rows before the new mode becomes
     * visible.
     */
    public void updateState(boolean selectionMode, boolean dragActive) {
        this.selectionMode = selectionMode;
        this.dragActive = dragActive;
    }

    /**
     * Row holder with a front text group and a back text group that hold the same texts; the mode
     * decides which one is opaque. It implements Draggable so the drag callback can restyle its
     * card.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder implements Draggable {

        /**
         * Scale-in durations in milliseconds for the icon and the drag handle, and the two alpha
         * values used to show or hide a text group. All holders share them.
         */
        private static int iconDuration = 250;
        private static int handleDuration = 250;
        private static float shownAlpha = 1f;
        private static float hiddenAlpha = 0f;

        View mainView;
        TextLinesCountMatcherLayout textContentLayout;
        ViewGroup commonTextGroup;
        ImageView iconView;
        TextView subtitleView;
        TextView dateView;
        TextView titleView;
        TextView prefixView;
        TextView suffixView;
        ViewGroup hiddenFrame;
        ViewGroup hiddenTextGroup;
        TextView hiddenSubtitleView;
        TextView hiddenDateView;
        TextView hiddenTitleView;
        TextView hiddenPrefixView;
        TextView hiddenSuffixView;
        ImageView dragHandle;
        LinearLayout snippetContainer;
        View miniBookmarks;
        View divider;

        public FavoriteViewHolder(View view) {
            super(view);
            mainView = view.findViewById(R.id.main);
            textContentLayout = (TextLinesCountMatcherLayout) view.findViewById(R.id.textContent);
            iconView = (ImageView) view.findViewById(R.id.icon);
            commonTextGroup = (ViewGroup) view.findViewById(R.id.common_text);
            // Both text groups contain children with the same ids, so each lookup is scoped to its
            // group to get separate front and back copies.
            subtitleView = (TextView) commonTextGroup.findViewById(R.id.list_item_entry_subtitle2);
            dateView = (TextView) commonTextGroup.findViewById(R.id.date_from);
            titleView = (TextView) commonTextGroup.findViewById(R.id.list_item_entry_title);
            prefixView = (TextView) commonTextGroup.findViewById(R.id.list_item_entry_prefix);
            suffixView = (TextView) commonTextGroup.findViewById(R.id.list_item_entry_suffix);
            hiddenFrame = (ViewGroup) view.findViewById(R.id.hidden_frame);
            hiddenTextGroup = (ViewGroup) view.findViewById(R.id.hidden_text);
            hiddenSubtitleView = (TextView) hiddenTextGroup.findViewById(R.id.list_item_entry_subtitle2);
            hiddenDateView = (TextView) hiddenTextGroup.findViewById(R.id.date_from);
            hiddenTitleView = (TextView) hiddenTextGroup.findViewById(R.id.list_item_entry_title);
            hiddenPrefixView = (TextView) hiddenTextGroup.findViewById(R.id.list_item_entry_prefix);
            hiddenSuffixView = (TextView) hiddenTextGroup.findViewById(R.id.list_item_entry_suffix);
            dragHandle = (ImageView) view.findViewById(R.id.drag_n_drop);
            snippetContainer = (LinearLayout) view.findViewById(R.id.list_item_additional_quotes);
            miniBookmarks = view.findViewById(R.id.mini_bookmarks);
            divider = view.findViewById(R.id.divider);
        }

        /**
         * Lists named bookmarks under the card as tappable snippets. The container is emptied and
         * hidden first because holders are recycled. Snippets are built only when there are at
         * least two bookmarks, and bookmarks with an empty name or at the default position are
         * skipped, so the container can end up visible but empty. Example: bookmarks [default,
         * "Ch. 3", ""] give one snippet for "Ch. 3".
         */
        private void fillSnippets(int pos, FavDocItemDao docItem, final ItemClickListener listener,
                                  final ItemLongClickListener longListener) {
            snippetContainer.setVisibility(View.GONE);
            snippetContainer.removeAllViews();
            ArrayList<FavBookmarkDao> bookmarks = docItem.getBookmarks();
            int sbs = bookmarks.size();
            if (sbs > 1) {
                for (FavBookmarkDao bm : bookmarks) {
                    if (!TextUtils.isEmpty(bm.getBookmarkName()) && !bm.isDefaultPosition()) {
                        View snippetView = View.inflate(getItemContext(), R.layout.search_results_entry_snippet, null);
                        TextView snippetText = (TextView) snippetView.findViewById(R.id.search_results_snippet);
                        snippetText.setText(bm.getBookmarkName());
                        snippetText.setMaxLines(3);
                        // Each snippet passes its own bookmark to the listeners, while the card
                        // itself always passes the first bookmark.
                        snippetView.setOnClickListener(view -> listener.onItemClick(pos, docItem, bm));
                        snippetView.setOnLongClickListener(view -> longListener.onItemLongClick(pos, docItem, bm));
                        snippetContainer.addView(snippetView);
                    }
                }
                snippetContainer.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Scale-in for the delete icon. createScaleAnimator makes the icon visible when the
         * animation starts.
         */
        private AnimatorSet iconAnimator() {
            AnimatorSet icon = createScaleAnimator(iconView);
            icon.setDuration(iconDuration);
            return icon;
        }

        private AnimatorSet handleAnimator() {
            AnimatorSet handle = createScaleAnimator(dragHandle);
            handle.setDuration(handleDuration);
            return handle;
        }

        /**
         * In reading mode, types n1, n2 and not_used get one drawable, v1 and v2 get a second, and
         * any other type or null gets a third.
         */
        private void setVersionIcon(FavDocItemDao docItem) {
            if (docItem.getDocTypeInList() != null) {
                switch (docItem.getDocTypeInList()) {
                    case n2:
                        iconView.setImageResource(R.drawable.not_current_version_0030_android);
                        break;
                    case v2:
                        iconView.setImageResource(R.drawable.chages_version_0031_android);
                        break;
                    case not_used:
                        iconView.setImageResource(R.drawable.not_current_version_0030_android);
                        break;
                    case n1:
                        iconView.setImageResource(R.drawable.not_current_version_0030_android);
                        break;
                    case v1:
                        iconView.setImageResource(R.drawable.chages_version_0031_android);
                        break;
                    default:
                        iconView.setImageResource(R.drawable.current_version_0029_android);
                        break;
                }
            } else {
                iconView.setImageResource(R.drawable.current_version_0029_android);
            }
        }

        /**
         * Binds every view of a recycled row for the current mode. A null item changes nothing, so
         * the row then keeps whatever the previous binding left in it.
         */
        void bindItem(final int pos, final FavDocItemDao docItem, ListCutsRule maxLinesProvider,
                      final ItemClickListener listener,
                      final ItemLongClickListener longListener,
                      final boolean selectionMode,
                      final boolean dragActive,
                      final ResetListener resetListener,
                      final IconClickListener iconListener,
                      final DragDropListener dragDropListener) {

            if (docItem != null) {
                // The layout keeps its pairs in a list, so clearing first stops earlier binds of
                // this row from piling up duplicates. Each pair lets the back copy take the front
                // copy's line count when the row is measured.
                textContentLayout.clearPairs();
                textContentLayout.addPair(new TextLinesCountMatcherLayout.TextPair(titleView, hiddenTitleView));
                textContentLayout.addPair(new TextLinesCountMatcherLayout.TextPair(subtitleView, hiddenSubtitleView));
                textContentLayout.addPair(new TextLinesCountMatcherLayout.TextPair(dateView, hiddenDateView));
                textContentLayout.addPair(new TextLinesCountMatcherLayout.TextPair(prefixView, hiddenPrefixView));
                textContentLayout.addPair(new TextLinesCountMatcherLayout.TextPair(suffixView, hiddenSuffixView));

                // This group's margins are subtracted from the available size when the front texts
                // are measured.
                textContentLayout.setFrontViewParent(commonTextGroup);

                // Both groups get identical texts, so switching modes shows the same content in
                // the other style.
                bindTexts(docItem, maxLinesProvider, hiddenTitleView, hiddenPrefixView, hiddenSuffixView, hiddenDateView, hiddenSubtitleView);
                bindTexts(docItem, maxLinesProvider, titleView, prefixView, suffixView, dateView, subtitleView);

                // The set gets children only when selection mode and dragActive are both set;
                // otherwise it is left empty.
                final AnimatorSet animSet = new AnimatorSet();
                animSet.setInterpolator(AnimationUtils.loadInterpolator(getItemContext(), android.R.interpolator.accelerate_decelerate));
                // Selection mode: shadow-card background, back group opaque, front group
                // transparent, and the delete icon in place of the version icon.
                if (selectionMode) {
                    UpdateStateHolder.setBackground(mainView, R.drawable.shadow_card_0110_android);
                    hiddenFrame.setAlpha(shownAlpha);
                    commonTextGroup.setAlpha(hiddenAlpha);
                    iconView.setImageResource(R.drawable.delete_0088_android);
                    // With the drag freshly switched on, the icon is hidden so that it and the
                    // handle scale in together from half size. The scale animator makes both
                    // visible when it starts.
                    if (dragActive) {
                        iconView.setVisibility(View.INVISIBLE);
                        animSet.playTogether(
                                handleAnimator(),
                                iconAnimator()
                        );
                    } else {
                        dragHandle.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Reading mode reverses the alphas and hides the handle. INVISIBLE keeps the
                    // handle's space in the layout.
                    UpdateStateHolder.setBackground(mainView, R.drawable.list_item_bg_opaque);
                    dragHandle.setVisibility(View.INVISIBLE);
                    hiddenFrame.setAlpha(hiddenAlpha);
                    commonTextGroup.setAlpha(shownAlpha);
                    setVersionIcon(docItem);
                }

                // Snippets appear only in reading mode; selection mode shows the divider and a
                // compact indicator instead.
                if (!selectionMode) {
                    fillSnippets(pos, docItem, listener, longListener);
                    miniBookmarks.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                } else {
                    snippetContainer.setVisibility(View.GONE);
                    // Bookmarks after the first are counted as zones. One bookmark gives 0 and
                    // hides the indicator, two give 1 and the single-block drawable, three or more
                    // give the multi-block drawable. An empty list gives -1, which also hides it.
                    int zones = docItem.getBookmarks().size() - 1;
                    divider.setVisibility(View.VISIBLE);
                    if (zones > 0) {
                        miniBookmarks.setVisibility(View.VISIBLE);
                        if (zones > 1) {
                            miniBookmarks.setBackgroundResource(R.drawable.hidden_blocks_0112_android);
                        } else {
                            miniBookmarks.setBackgroundResource(R.drawable.hidden_block_0111_android);
                        }
                    } else {
                        miniBookmarks.setVisibility(View.GONE);
                    }
                }
                // Starting the set clears the adapter's dragActive through resetListener, so rows
                // bound after that skip the scale-in.
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (resetListener != null) {
                            resetListener.reset();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) { }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

                // The no-argument Handler uses the current thread's looper, so binding has to
                // happen on a looper thread. Because starting the set clears dragActive, the 100
                // ms delay lets the other rows bound in the same pass still see the flag set and
                // animate as well.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animSet.start();
                    }
                }, 100);

                // Listeners are attached only when there is a first bookmark to pass. Otherwise
                // they are removed, so a recycled row does not keep another item's handlers.
                if (!docItem.getBookmarks().isEmpty()) {
                    mainView.setOnClickListener(view -> listener.onItemClick(pos, docItem, docItem.getBookmarks().get(0)));
                    // A long press is consumed only outside selection mode and only when the
                    // listener returns true.
                    mainView.setOnLongClickListener(view -> !selectionMode && longListener.onItemLongClick(pos, docItem, docItem.getBookmarks().get(0)));
                    // The drag starts on touch-down on the handle, because long-press dragging is
                    // turned off in SwipeDragCallback. Returning false leaves the event
                    // unconsumed.
                    dragHandle.setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            dragDropListener.onDrag(FavoriteViewHolder.this);
                        }
                        return false;
                    });
                    // The listener gets the mode captured at bind time, so it can tell a tap on
                    // the delete icon from a tap on the version icon.
                    iconView.setOnClickListener(view -> iconListener.onIconClick(pos, selectionMode, docItem));
                } else {
                    mainView.setOnClickListener(null);
                    mainView.setOnLongClickListener(null);
                    dragHandle.setOnTouchListener(null);
                    iconView.setOnClickListener(null);
                }
            }
        }

        Context getItemContext() {
            return itemView.getContext();
        }

        /**
         * Fills one text group from the document's HTML header. The name, prefix and suffix divs
         * each show their first occurrence as spannable text, capped at the line count
         * maxLinesProvider gives for the document's base. A missing div, or a header that does not
         * parse, hides that view.
         */
        private void bindTexts(FavDocItemDao docItem, ListCutsRule maxLinesProvider,
                               TextView titleView, TextView prefixView, TextView suffixView, TextView dateView, TextView subtitleLeftView) {
            HtmlSpanParser p = HtmlSpanParser.create(docItem.getHeader());
            if (p != null && p.hasDiv(ItemDivSpanned.DIV.NAME)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(p.findFirstDiv(ItemDivSpanned.DIV.NAME), TextView.BufferType.SPANNABLE);
                titleView.setMaxLines(maxLinesProvider.titleLines(docItem.getBase()));
            } else {
                titleView.setVisibility(View.GONE);
            }
            if (p != null && p.hasDiv(ItemDivSpanned.DIV.PREFIX)) {
                prefixView.setVisibility(View.VISIBLE);
                prefixView.setText(p.findFirstDiv(ItemDivSpanned.DIV.PREFIX), TextView.BufferType.SPANNABLE);
                prefixView.setMaxLines(maxLinesProvider.prefixLines(docItem.getBase()));
            } else {
                prefixView.setVisibility(View.GONE);
            }
            if (p != null && p.hasDiv(ItemDivSpanned.DIV.SUFFIX)) {
                suffixView.setVisibility(View.VISIBLE);
                suffixView.setText(p.findFirstDiv(ItemDivSpanned.DIV.SUFFIX), TextView.BufferType.SPANNABLE);
                suffixView.setMaxLines(maxLinesProvider.suffixLines(docItem.getBase()));
            } else {
                suffixView.setVisibility(View.GONE);
            }
            // The subtitle shows an edition label: n1, n2 and not_used in the old-edition color,
            // v1 and v2 in the new-edition color. Any other type, or null, hides it.
            subtitleLeftView.setVisibility(View.VISIBLE);
            if (docItem.getDocTypeInList() != null) {
                switch (docItem.getDocTypeInList()) {
                    case n2:
                        subtitleLeftView.setTextColor(ContextCompat.getColor(getItemContext(), R.color.list_item_edition_old));
                        subtitleLeftView.setText(R.string.dtil_n2);
                        break;
                    case v2:
                        subtitleLeftView.setTextColor(ContextCompat.getColor(getItemContext(), R.color.list_item_edition_new));
                        subtitleLeftView.setText(R.string.dtil_v2);
                        break;
                    case n1:
                        subtitleLeftView.setTextColor(ContextCompat.getColor(getItemContext(), R.color.list_item_edition_old));
                        subtitleLeftView.setText(R.string.dtil_n1);
                        break;
                    case v1:
                        subtitleLeftView.setTextColor(ContextCompat.getColor(getItemContext(), R.color.list_item_edition_new));
                        subtitleLeftView.setText(R.string.dtil_v1);
                        break;
                    case not_used:
                        subtitleLeftView.setTextColor(ContextCompat.getColor(getItemContext(), R.color.list_item_edition_old));
                        subtitleLeftView.setText(R.string.dtil_not_used);
                        break;
                    default:
                        subtitleLeftView.setVisibility(View.GONE);
                }
            } else {
                subtitleLeftView.setVisibility(View.GONE);
            }

            String editionInfo = docItem.getEditionValue();
            // The date line shows the subtitle only when both the subtitle and the edition value
            // are non-empty and the description is neither "d" nor "-1". getDescription must not
            // return null at this point.
            dateView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(docItem.getSubtitle()) && !TextUtils.isEmpty(editionInfo)
                    && !docItem.getDescription().equals("d") && !docItem.getDescription().equals("-1")) {
                dateView.setText(docItem.getSubtitle());
                dateView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Restores the selection-mode card background once the drag is released.
         */
        @Override
        public void onDragCleared() {
            UpdateStateHolder.setBackground(mainView, R.drawable.shadow_card_0110_android);
        }

        @Override
        public void onDragSelected() {
            UpdateStateHolder.setBackground(mainView, R.drawable.tap_color);
        }

        /**
         * Scales the view from half to full size on both axes together. It becomes VISIBLE only
         * when the animation starts, so a hidden view appears at half size instead of at full size
         * before it grows. Callers set the duration.
         */
        protected AnimatorSet createScaleAnimator(final View targetView) {
            AnimatorSet scaleIn = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, View.SCALE_X, 0.5f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 0.5f, 1.0f);
            scaleIn.setInterpolator(AnimationUtils.loadInterpolator(getItemContext(), android.R.interpolator.accelerate_decelerate));
            scaleIn.play(scaleX).with(scaleY);
            scaleIn.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    targetView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) { }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
            return scaleIn;
        }

    }
}
