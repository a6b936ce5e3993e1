package com.peldevio.photoselectmoudle.mvp.component;

import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.mvp.module.SelectPictureModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * One per picker screen: its adapters and presenter, each made once and shared.
 */
@Singleton
@Component(modules = SelectPictureModule.class)
public interface SelectPictureComponent {
    void inject(SelectPictureActivity activity);
}
