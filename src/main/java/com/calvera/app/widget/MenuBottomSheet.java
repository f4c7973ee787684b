/*
 * A bottom sheet dialog that shows a menu resource in a NavigationView and reports to the hosting
 * context. newInstance stores the menu id in the arguments, and onAttach requires the context to
 * be a MenuListener. onCreateDialog sets the layout and inflates the menu, handing it to
 * onMenuReady; setupDialog then sizes the sheet, and onStart opens it fully. Choosing an item,
 * tapping the cancel button or collapsing the sheet dismisses it.
 */
package com.calvera.app.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calvera.app.R;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.util.DimensionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;

public class MenuBottomSheet extends BottomSheetDialogFragment {

    public interface MenuListener {
        void onMenuReady(Menu menu);
        void onMenuItemSelected(MenuItem menuItem);
    }

    private View menuLayout;
    private View cancelButton;
    private NavigationView navigationView;

    private MenuListener listener;
    private BottomSheetBehavior behavior;

    public static MenuBottomSheet newInstance(int menuId) {
        Bundle args = new Bundle();
        // The arguments keep the menu id across fragment recreation; setupMenu reads it back.
        args.putInt("menu_id", menuId);
        MenuBottomSheet bs = new MenuBottomSheet();
        bs.setArguments(args);
        return bs;
    }

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // With a peek height of 0 set in onStart, collapsing leaves the sheet out of view, so
            // it is dismissed instead of staying as an empty strip.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.docview_bottom_menu);

        menuLayout = dialog.findViewById(R.id.menu_layout);
        cancelButton = dialog.findViewById(R.id.cancel_fab);

        cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        navigationView = (NavigationView) dialog.findViewById(R.id.navigation);
        setupMenu(savedInstanceState);

        return dialog;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Relies on menuLayout found in onCreateDialog; its parent is the sheet container the
        // behavior is attached to.
        behavior = BottomSheetBehavior.from((ViewGroup) menuLayout.getParent());
        CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) ((ViewGroup) menuLayout.getParent()).getLayoutParams();
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // On large screens the sheet is 360dp wide, e.g. 720px at density 2, and anchored right;
        // otherwise -1 makes it full width.
        param.width = DeviceUtils.isLargeScreen() ? DimensionUtils.dpToPx(getContext(), 360) : -1; //MATCH_PARENT
        param.gravity = Gravity.RIGHT;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement MenuListener; otherwise attaching fails with a message
            // naming the context.
            listener = (MenuListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString() + " must implement " + MenuListener.class.getSimpleName());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-reads the padding and the cancel button's gravity and margin from resources so they
        // follow the new configuration.
        navigationView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.menu_bottom_sheet_button_bar));

        ((FrameLayout.LayoutParams)cancelButton.getLayoutParams()).gravity = getResources().getInteger(R.integer.menu_bottom_sheet_button_gravity);
        ((FrameLayout.LayoutParams)cancelButton.getLayoutParams()).rightMargin = getResources().getDimensionPixelOffset(R.dimen.menu_bottom_sheet_button_margin_right);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(behavior != null) {
            // Shows the sheet fully expanded on each start rather than at a peek height.
            behavior.setPeekHeight(0);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.addBottomSheetCallback(bottomSheetCallback);
        }
    };

    protected void setupMenu(Bundle savedInstanceState) {
        navigationView.inflateMenu(getArguments().getInt("menu_id"));
        if (listener != null) {
            listener.onMenuReady(navigationView.getMenu());
        }
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Dismisses before notifying, then returns true so the item is shown as selected.
                dismiss();
                if (listener != null) {
                    listener.onMenuItemSelected(menuItem);
                }
                return true;
            }
        });
    }
}
