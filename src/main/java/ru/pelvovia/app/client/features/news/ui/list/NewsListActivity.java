package ru.pelvovia.app.client.features.news.ui.list;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from this code; the screen itself belongs to a part of the app that is not in it.
 */
public class NewsListActivity extends AppCompatActivity {
}
