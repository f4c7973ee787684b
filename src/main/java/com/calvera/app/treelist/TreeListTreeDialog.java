/*
 * Full-screen dialog for the tree list: supplies the title string, the tree_list_tree_dialog
 * content layout and the default full-screen header layout.
 */
package com.calvera.app.treelist;

import com.calvera.app.R;

import app.ui.dialog.FullscreenDialogFragment;

public class TreeListTreeDialog extends FullscreenDialogFragment {
    @Override
    public String getTitle() {
        return getString(R.string.treelist_dialog_title);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.tree_list_tree_dialog;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.fullscreen_dialog_header_def;
    }
}
