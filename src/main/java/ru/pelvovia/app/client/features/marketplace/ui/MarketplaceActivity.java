package ru.pelvovia.app.client.features.marketplace.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from this code; the screen itself belongs to a part of the app that is not in it.
 */
public class MarketplaceActivity extends AppCompatActivity {
}
