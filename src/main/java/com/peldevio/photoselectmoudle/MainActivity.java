/*
 * Sets the main layout and puts a new TestFragment into the container with id fm, so the fragment
 * supplies the screen's content.
 */
package com.peldevio.photoselectmoudle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peldevio.photoselectmoudle.fragment.TestFragment;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Replace removes any fragment already in that container before adding the new one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fm, new TestFragment())
                .commit();
    }
}
