/*
 * Shows one onboarding page. Its image, caption and two description texts come from four parallel
 * resource arrays, read at the page index stored in its arguments.
 */
package com.calvera.app.intro;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvera.app.R;

public class IntroFragment extends Fragment {
    /**
     * IntroPagerAdapter stores the page position under this key. Without arguments, getArguments()
     * is null; a bundle lacking the key yields index 0.
     */
    public static final String ARG_INDEX = IntroFragment.class.getName() + ".index";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.intro_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView intro_caption = (TextView)view.findViewById(R.id.intro_caption);
        ImageView intro_image = (ImageView)view.findViewById(R.id.intro_image);
        TextView intro_description1 = (TextView)view.findViewById(R.id.intro_description);
        TextView intro_description2 = (TextView)view.findViewById(R.id.intro_description2);

        int index = getArguments().getInt(ARG_INDEX);
        // Every one of the four arrays needs an entry at this index. The typed array is recycled
        // as soon as the image id has been read.
        TypedArray images = getResources().obtainTypedArray(R.array.intro_images);
        intro_image.setImageResource(images.getResourceId(index, 0));
        images.recycle();
        intro_caption.setText(getResources().getStringArray(R.array.intro_captions)[index]);
        intro_description1.setText(getResources().getStringArray(R.array.intro_descriptions)[index]);
        intro_description2.setText(getResources().getStringArray(R.array.intro_descriptions2)[index]);
    }
}
