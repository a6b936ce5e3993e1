package com.peldevio.photoselectmoudle.mvp.module;

import android.content.Context;

import com.peldevio.photoselectmoudle.mvp.contract.SelectPictureContract;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the picker's view, which is also the Context of its adapters and presenter.
 */
@Module
public class SelectPictureModule {
    private final SelectPictureContract.View view;

    public SelectPictureModule(SelectPictureContract.View view) {
        this.view = view;
    }

    @Provides
    SelectPictureContract.View provideView() {
        return view;
    }

    @Provides
    Context provideContext() {
        return (Context) view;
    }
}
