package com.alrefen.vpn.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrefen.vpn.R;

/**
 * One page of the intro tutorial. Positions 0 to 3 each choose the top image.
 */
public class TutorialFragment extends Fragment {

    private ImageView topIV;

    private View mView;
    private int mPosition = 0;

    private SpannableStringBuilder spannableStringBuilder;
    private RelativeSizeSpan relativeSizeSpan;
    private String caption, bigCaption;
    private int firstIndex, lastIndex;

    public static TutorialFragment newInstance(int position) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The position is read from the arguments, so a fragment recreated by the framework
            // keeps the page it was built with.
            mPosition = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_tutorial, container, false);
        initViews();
        updateUI();
        return mView;
    }

    private void initViews() {
        topIV = mView.findViewById(R.id.topIV);
    }

    /**
     * Any position outside 0..3 leaves the image from the layout unchanged.
     */
    private void updateUI() {
        switch (mPosition) {
            case 0:
                topIV.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.intro1));
                break;
            case 1:
                topIV.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.intro2));
                break;
            case 2:
                topIV.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.intro3));
                break;
            case 3:
                topIV.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.intro4));
                break;
        }
    }

    /**
     * Call only after onCreateView, because topIV is null before then. The arguments are not
     * updated, so recreation brings back the position given to newInstance.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        updateUI();
    }
}
