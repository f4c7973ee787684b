/*
 * Spinner adapter that shows each SortType as its string resource in a sans-serif-light font, both
 * in the closed spinner and in the drop-down list.
 */
package com.calvera.app.home.downloaded;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvera.app.home.HomeFavoritesFragment;

import app.ui.dialog.TypefaceHelper;

public class SortTypeAdapter extends ArrayAdapter<HomeFavoritesFragment.SortType> {

    private LayoutInflater inflater;

    public SortTypeAdapter(Context context, HomeFavoritesFragment.SortType[] objects) {
        super(context, android.R.layout.simple_spinner_item, objects);

        inflater = LayoutInflater.from(context);
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A given convertView is reused, but the font and text are set again on every call because
        // the view may have held another position.
        View view = convertView;
        if(view == null)
        {
            view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = (TextView)view;

        TypefaceHelper.setFont(textView, "sans-serif-light");
        // getItem must not return null here; each SortType supplies its own string resource id.
        textView.setText(getContext().getString(getItem(position).getResId()));
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call and ignores convertView. The layout is the same one
        // passed to the super constructor.
        View view = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        TextView textView = (TextView)view;
        TypefaceHelper.setFont(textView, "sans-serif-light");
        textView.setText(getContext().getString(getItem(position).getResId()));
        return view;
    }

}
