/*
 * Base for the screens' activities. onCreate sets the layout before calling setUpFragment, so a
 * subclass can find its views there. Every fragment swap goes through the support FragmentManager
 * on R.id.container, and getCurrentFragment reads back whatever fragment is there now.
 */
package com.cleaner.app.core.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jallavan.phone.optimizer.R;

/**
 * Shows the layout from getLayoutResId(), then lets the subclass set up its first fragment. Screens
 * are swapped in R.id.container.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutResId();

    public abstract void setUpFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        setUpFragment();
    }

    /**
     * Null until some fragment has been put in the container.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Puts the fragment in the container with a back stack entry, so back returns to the one before.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
