/*
 * Hosts a CommonPictureChooseView capped at five photos and registers itself as that view's
 * fragment. The view's selector and preview activities are therefore started from this fragment,
 * and their results come back through its onActivityResult, which passes on only the request codes
 * the view claims.
 */
package com.peldevio.photoselectmoudle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;

/**
 * The module's demo page: a picture chooser of up to 5 photos.
 */
public class TestFragment extends Fragment {
    private CommonPictureChooseView chooseView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chooseView = new CommonPictureChooseView(inflater.getContext());
        chooseView.setmTitleLeftText("图片");
        chooseView.setMaxPictureNum(5);
        // Without this, the view starts activities from its Context only when that is an Activity,
        // and results would go to the Activity instead of here.
        chooseView.setmCurrentFragment(this);
        return chooseView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // chooseView is null until onCreateView has run. Other request codes are left to the
        // fragment alone.
        if (chooseView != null && chooseView.belongToThis(requestCode)) {
            chooseView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
