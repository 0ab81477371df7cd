/*
 * Hosts one fragment at a time in main_container, swapped by the bottom navigation's listener. The
 * tab comes from the NAVIGATE_TO extra, both at launch and when an intent reaches the running
 * instance.
 */
package ru.pelvovia.app.client.features.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.main.ui.home.HomeFragment;

/**
 * The main screen: bottom navigation over the app's tabs. Extra "NAVIGATE_TO" selects a tab by
 * its navigation item id; the home tab is HomeFragment.
 */
public class MainActivity extends AppCompatActivity {

    public static final String NAVIGATE_TO = "NAVIGATE_TO";

    private BottomNavigationView navigation;

    /**
     * Finishes the given screen and brings the main screen forward on the given tab.
     */
    public static void finishAndNavigateToTabOnMainScreen(Activity activity, int navigationId) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(NAVIGATE_TO, navigationId);
        // CLEAR_TOP with SINGLE_TOP closes the screens above an existing MainActivity and hands it
        // the intent in onNewIntent instead of creating another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navigation = findViewById(R.id.main_navigation);
        // The listener must be set before any setSelectedItemId call, since selecting an item is
        // what triggers the fragment swap.
        navigation.setOnItemSelectedListener(item -> {
            setTitle(item.getTitle());
            // The other tabs' screens belong to a part of the app that is not in this code.
            Fragment tab = item.getItemId() == R.id.navigation_home ? new HomeFragment() : new Fragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, tab).commit();
            return true;
        });
        // After recreation the fragment manager restores the current tab itself, so selecting it
        // again would replace it needlessly.
        if (savedInstanceState == null) {
            navigation.setSelectedItemId(getIntent().getIntExtra(NAVIGATE_TO, R.id.navigation_home));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(NAVIGATE_TO)) {
            // Without the extra, the current tab stays as it is.
            navigation.setSelectedItemId(intent.getIntExtra(NAVIGATE_TO, R.id.navigation_home));
        }
    }
}
